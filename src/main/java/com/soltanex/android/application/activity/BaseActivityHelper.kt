/*
 * Per-activity helper that BaseActivity drives from its lifecycle. On resume it checks Google Play
 * services and runs a scheduled licensing check. On activity result it posts an
 * EventActivityResult for every request code except the Play services one. On destroy it stops
 * licensing and strips the view tree. It holds the activity only through a WeakReference, so each
 * method reads the reference first and does nothing once the activity is gone.
 */
package com.soltanex.android.application.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.soltanex.android.application.licensing.Licensing
import com.soltanex.android.core.events.EventActivityResult
import com.soltanex.android.core.managers.ConfigManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.lang.ref.WeakReference

@SuppressLint("Registered")
class BaseActivityHelper(activity: FragmentActivity) {
    val licensing: Licensing
    val activityRef: WeakReference<FragmentActivity?>

    /**
     * Walks the tree depth-first: it clears each background's callback, recurses into every child,
     * then removes the children. AdapterView is skipped because it throws on removeView. For a
     * group with 3 children, each child is recycled, then index 0 is removed three times, which
     * leaves the group empty.
     */
    fun recycleView(view: View) {
        val background = view.background
        if (background != null) {
            background.callback = null
        }
        if (view is ViewGroup && view !is AdapterView<*>) {
            val group = view
            val childCount = group.childCount
            if (childCount > 0) {
                var i = 0
                do {
                    val child = group.getChildAt(i)
                    recycleView(child)
                } while (++i < childCount)
            }
            val toRemove = group.childCount
            if (toRemove > 0) {
                var j = 0
                do {
                    // Children shift down after each removal, so always take the first one
                    val child = group.getChildAt(0)
                    group.removeView(child)
                } while (++j < toRemove)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Same request code as passed to getErrorDialog in onResume, so the dialog's result is
        // handled here and is not posted as an event.
        if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                val activity = activityRef.get()
                if (activity != null) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Toast.makeText(activity, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }
                }
            }
        } else {
            EventActivityResult.postEvent(requestCode, resultCode, resultData)
        }
    }

    fun onDestroy() {
        licensing.onDestroy()
        val activity = activityRef.get()
        if (activity != null) {
            val contentView = activity.window.decorView.rootView
            recycleView(contentView)
            System.gc()
        }
    }

    fun onPause() {}
    fun onStart() {}
    fun onStop() {}
    fun onResume() {
        val activity = activityRef.get() ?: return
        val gooleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = gooleApiAvailability.isGooglePlayServicesAvailable(activity)
        // SERVICE_INVALID is let through along with SUCCESS; any other status either shows the
        // resolution dialog or, when the user cannot resolve it, closes the activity.
        if (resultCode != ConnectionResult.SUCCESS && resultCode != ConnectionResult.SERVICE_INVALID) {
            if (gooleApiAvailability.isUserResolvableError(resultCode)) {
                gooleApiAvailability.getErrorDialog(activity, resultCode, 9000).show()
            } else {
                Toast.makeText(activity, "This device is not supported.", Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
        // Licensing is checked on every resume, but only when ConfigManager has a
        // googlePlayPublicKey value.
        val googler = ConfigManager.stringForKey("googlePlayPublicKey")
        if (googler != null) {
            licensing.checkOnSchedule(activity, googler)
        }
    }

    fun onBackPressed(): Boolean = false
    fun onCreate(inLaunchIntent: Intent) {

    }

    init {
        licensing = Licensing()
        activityRef = WeakReference<FragmentActivity?>(activity)
    }
}
