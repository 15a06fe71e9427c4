/*
 * A popup view inflated from the info_popup layout that is added once to an activity's content
 * view and then shown or hidden with text, an optional spinner, a horizontal progress bar and a
 * dismiss button. Callers set the visibility flags, progress values and button text first, then
 * call show, which applies them on the main thread. showWithDismissButton ignores the flags and
 * shows only the text and a button that hides the popup. The activity is held weakly. If no
 * activity can be found at construction, no views are bound and every call has no effect.
 */
package com.soltanex.android.application.gui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltanex.android.application.R
import com.soltanex.android.utils.InterfaceHelper
import com.soltanex.android.utils.extensions.activity
import com.soltanex.android.utils.extensions.getLifecycleActivity
import com.soltanex.android.utils.extensions.performOnMainThread
import java.lang.ref.WeakReference

class InfoPopup {

    /**
     * Weak, so the popup does not keep a finished activity reachable; attachToContent gives up
     * once it has been cleared.
     */
    internal var activityRef: WeakReference<Activity>? = null
    internal var popupView: View? = null
    internal var infoText: TextView? = null
    internal var indeterminateProgress: ProgressBar? = null
    internal var horizontalProgress: ProgressBar? = null
    internal var dismissButton: Button? = null
    /**
     * Set only by bindViews and read only inside blocks guarded by a non-null dismissButton, which
     * exists only after bindViews has run, so it is always initialized when read.
     */
    lateinit var dismissButtonText: String

    /**
     * Stays false until addView succeeds, so a failed attach is tried again on the next show or
     * showWithDismissButton.
     */
    internal var contentAttached = false

    var horizontalProgressVisible: Boolean = false
    var dismissButtonVisible: Boolean = false
    var indeterminateProgressVisible: Boolean = true

    var horizontalProgressMax: Int = 100
    var horizontalProgressValue: Int = 100

    constructor(context: Context) {

        context.activity()?.also {

            bindViews(it)
        }
    }

    constructor(activity: Activity) {
        bindViews(activity)
    }

    constructor(inFragment: Fragment) {

        inFragment.getLifecycleActivity()?.also {

            bindViews(it)
        }
    }

    fun attachToContent() {

        if (contentAttached) {
            return
        }

        // Returns quietly when the activity is gone or it has no content view, leaving
        // contentAttached false.
        val activity = activityRef?.get() ?: return
        InterfaceHelper.getActivityContentView(activity)?.also { contentView ->

            contentView.addView(popupView)

            contentAttached = true
        }
    }

    private fun bindViews(activity: Activity) {

        activityRef = WeakReference(activity)

        val inflater = LayoutInflater.from(activity)

        // The content view is passed only to give the inflated root its layout parameters;
        // attachToRoot is false because attachToContent adds the view later.
        popupView = inflater.inflate(R.layout.info_popup, InterfaceHelper.getActivityContentView(activity), false)

        infoText = popupView?.findViewById<TextView>(R.id.infoText)
        indeterminateProgress = popupView?.findViewById<ProgressBar>(R.id.indeterminateProgressBar)
        horizontalProgress = popupView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)
        dismissButton = popupView?.findViewById<Button>(R.id.dismissButton)

        dismissButtonText = activity.getString(android.R.string.ok)
    }

    /**
     * Only hides the view; it stays in the content view, so a later show reuses it without adding
     * it again.
     */
    fun hide() {
        performOnMainThread {
            popupView?.visibility = View.GONE
        }
    }

    fun show(inInfoText: String?) {

        // View changes, the first addView included, run on the main thread, and the visibility
        // flags and progress values are read when the block runs.
        performOnMainThread {
            attachToContent()
            infoText?.text = inInfoText

            indeterminateProgress?.visibility = if (indeterminateProgressVisible) View.VISIBLE else View.GONE

            horizontalProgress?.also {
                it.max = horizontalProgressMax
                it.progress = horizontalProgressValue
                it.visibility = if (horizontalProgressVisible) View.VISIBLE else View.GONE
            }

            dismissButton?.also {
                it.text = dismissButtonText
                it.visibility = if (dismissButtonVisible) View.VISIBLE else View.GONE
            }

            popupView?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a message the user closes: both progress bars are hidden, and the visibility flags are
     * neither read nor changed.
     */
    fun showWithDismissButton(inText: String?) {

        performOnMainThread {
            attachToContent()
            infoText?.text = inText

            indeterminateProgress?.visibility = View.GONE
            horizontalProgress?.visibility = View.GONE

            dismissButton?.also {
                it.text = dismissButtonText
                it.visibility = View.VISIBLE
                // Set on every call, replacing any earlier listener; a click hides the popup but
                // does not remove it.
                it.setOnClickListener { hide() }
            }

            popupView?.visibility = View.VISIBLE
        }
    }
}
