package com.soltanex.android.application.licensing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.vending.licensing.LicenseChecker
import com.google.android.vending.licensing.LicenseCheckerCallback
import com.google.android.vending.licensing.StrictPolicy
import com.soltanex.android.utils.BuildInfo
import com.soltanex.android.utils.DebugHelper
import com.soltanex.android.utils.extensions.performOnMainThread
import java.lang.ref.WeakReference

/**
 * Asks the licence server whether this install is licensed, on each resume once the last allowed
 * answer is older than CHECK_INTERVAL_MILLIS. A refusal (or a check that can't be made) replaces
 * the app's task with LicenseDialogActivity, so the app can't be used past it.
 */
class Licensing {

    companion object {
        const val CHECK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L

        // Process-wide, so a new activity does not ask again within the interval. Only an
        // allowed answer sets it: after a refusal every resume asks again.
        private var lastAllowedMillis = 0L
    }

    private var checker: LicenseChecker? = null
    private var checkInProgress = false
    private var destroyed = false

    fun checkOnSchedule(activity: FragmentActivity, publicKey: String) {
        if (!BuildInfo.LICENSING_ACTIVE || destroyed || checkInProgress) return
        if (lastAllowedMillis != 0L && System.currentTimeMillis() - lastAllowedMillis < CHECK_INTERVAL_MILLIS) return

        val activityRef = WeakReference(activity)
        val licenseChecker = try {
            checker ?: LicenseChecker(activity.applicationContext, StrictPolicy(), publicKey).also { checker = it }
        } catch (e: IllegalArgumentException) {
            DebugHelper.log(e)
            showLicenseDialog(activityRef, LicenseDialogActivity.REASON_ERROR)
            return
        }

        checkInProgress = true
        licenseChecker.checkAccess(object : LicenseCheckerCallback {
            override fun allow(reason: Int) {
                checkInProgress = false
                lastAllowedMillis = System.currentTimeMillis()
            }

            override fun dontAllow(reason: Int) {
                checkInProgress = false
                showLicenseDialog(activityRef, LicenseDialogActivity.REASON_NOT_LICENSED)
            }

            override fun applicationError(errorCode: Int) {
                checkInProgress = false
                showLicenseDialog(activityRef, LicenseDialogActivity.REASON_ERROR)
            }
        })
    }

    fun onDestroy() {
        destroyed = true
        checker?.onDestroy()
        checker = null
    }

    private fun showLicenseDialog(activityRef: WeakReference<FragmentActivity>, reason: Int) {
        performOnMainThread {
            // Answers arriving after the activity went away are dropped; its next one asks again.
            if (destroyed) return@performOnMainThread
            val activity = activityRef.get() ?: return@performOnMainThread
            val intent = Intent(activity, LicenseDialogActivity::class.java)
            intent.putExtra(LicenseDialogActivity.EXTRA_REASON, reason)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }
}
