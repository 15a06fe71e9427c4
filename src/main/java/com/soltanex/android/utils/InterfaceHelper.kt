/*
 * Small UI utilities for Android activities and views: showing dialogs and toasts on the main
 * thread, converting points and rectangles between view and screen coordinates, shrinking text
 * until it fits, tinting images, and running a timed splash screen. The object keeps one shared
 * field, currentDialog, which the dialog methods set after showing a dialog and clear from dismiss
 * or OK handlers, so displayDialogWithOK can refuse to stack a second dialog. showSplash waits on
 * the main thread, fades the splash view out, and hands completion to SplashAnimationListener,
 * which calls removeSplash and then the caller's callback.
 */
package com.soltanex.android.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.drawable.DrawableCompat

import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.performOnMainThreadAfterDelay

@Suppress("unused")
object InterfaceHelper {

    /**
     * The dialog last shown by either dialog method, or null; it is set and cleared inside
     * main-thread blocks and dialog handlers.
     */
    private var currentDialog: Dialog? = null

    /**
     * Caps the view at 10 visible lines and lets it scroll its own text; the touch listener keeps
     * a scrolling parent from taking the gesture while the finger is down.
     */
    fun configureScrollingForEmbeddedTextView(inView: TextView) {
        inView.maxLines = 10
        inView.isVerticalScrollBarEnabled = true
        inView.movementMethod = ScrollingMovementMethod()
        inView.setOnTouchListener { v, event ->
            if (v.id == inView.id) {
                // Asked on every touch event so a parent such as a scroll view does not intercept
                // the drag; it is released again on ACTION_UP.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the movement method still scrolls
            // the text.
            false
        }
    }

    /**
     * Moves a point from one view's coordinates into another's by adding the difference between
     * their screen origins. Example: inFromView at screen (100, 200), inToView at (40, 50), point
     * (10, 10) becomes (70, 160).
     */
    fun convertPoint(inPoint: Point, inFromView: View, inToView: View): Point {

        val pointerLocation = IntArray(2)
        inFromView.getLocationOnScreen(pointerLocation)

        val currentLocation = IntArray(2)
        inToView.getLocationOnScreen(currentLocation)

        val dx = pointerLocation[0] - currentLocation[0]
        val dy = pointerLocation[1] - currentLocation[1]
        // Copied so the caller's point is not changed.
        val result = Point(inPoint)
        result.x += dx
        result.y += dy

        return result

    }

    /**
     * Shows a dialog with one action button and a Cancel button that only dismisses. Nothing
     * happens if the context or message is null, and unlike displayDialogWithOK it does not check
     * currentDialog, so it replaces the recorded dialog.
     */
    fun displayDialogWithCustomActionAndCancel(inActivityContext: Context?, inTitle: String?,
                                               inMessage: String?, inActionButtonTitle: String,
                                               inActionButtonListener: DialogInterface.OnClickListener?) {

        if (inActivityContext != null && inMessage != null) {
            performOnMainThread {
                val builder = AlertDialog.Builder(inActivityContext, getDialogTheme())
                if (inTitle != null) builder.setTitle(inTitle)
                builder.setMessage(inMessage)

                builder.setPositiveButton(inActionButtonTitle, inActionButtonListener)
                builder.setNegativeButton(android.R.string.cancel, null)

                builder.create()
                val dialog = builder.show()
                // Clears the shared field only if it still points at this dialog, so dismissing an
                // older dialog does not forget a newer one.
                dialog.setOnDismissListener { if (currentDialog === dialog) currentDialog = null }
                currentDialog = dialog
            }
        }

    }

    fun displayDialogWithOK(inActivityContext: Context?, inTitle: String?, inMessage: String?) {

        // While a dialog is recorded here, further calls show nothing; dismissing the dialog
        // clears the field.
        if (currentDialog != null) return

        if (inActivityContext != null && inMessage != null) {
            performOnMainThread {
                // Checked again on the main thread because two calls can both pass the first check
                // before either block runs.
                if (currentDialog != null) return@performOnMainThread
                val builder = AlertDialog.Builder(inActivityContext, getDialogTheme())
                if (inTitle != null) builder.setTitle(inTitle)
                builder.setMessage(inMessage)
                // The OK handler clears the field directly; the dismiss listener below covers the
                // other ways the dialog can close.
                builder.setPositiveButton(android.R.string.ok) { _, _ -> currentDialog = null }
                builder.create()
                val dialog = builder.show()
                dialog.setOnDismissListener { if (currentDialog === dialog) currentDialog = null }
                currentDialog = dialog
            }
        }

    }

    /**
     * Shows a long toast through the application context from ResourceHelper, so no activity is
     * needed; a null message or missing context shows nothing.
     */
    fun displayToast(message: String?) {

        if (message == null) return

        val context = ResourceHelper.appContext() ?: return

        performOnMainThread {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

    }

    fun getActivityContentView(activity: Activity): ViewGroup? {
        // Returns null when the content view is not a ViewGroup.
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    /**
     * Reads the platform status_bar_height dimension; if it is missing or zero, falls back to the
     * top edge of the window's visible display frame.
     */
    fun getStatusBarHeight(inActivity: Activity): Int {

        val resources = inActivity.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0

        if (height == 0) {
            val decorViewRect = Rect()
            val decorView = inActivity.window.decorView
            decorView.getWindowVisibleDisplayFrame(decorViewRect)
            height = decorViewRect.top
        }

        return height

    }

    /**
     * Finds a text size at which inText fits inside the view's padded area by measuring with the
     * view's paint and lowering the size one pixel at a time, at most nine times. It returns the
     * view's current size when the area has zero width or height, and 0 when the text still
     * overflows after nine steps. Example: starting at 40px, sizes 39 down to 31 are tried; if 31
     * still overflows, the result is 0f. The paint's textSize stays at the last size tried.
     */
    fun getTextSizeScaledToFit(inView: TextView, inText: String): Float {

        val paint = inView.paint
        val bounds = Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE)
        paint.getTextBounds(inText, 0, inText.length, bounds)

        val availableWidth = inView.width - inView.paddingLeft - inView.paddingRight
        val availableHeight = inView.height - inView.paddingTop - inView.paddingBottom

        if (availableWidth == 0 || availableHeight == 0) return inView.textSize

        var currentTextSize = inView.textSize

        var loopIterations = 0
        val maximumLoopIterations = 10

        while (bounds.width() > availableWidth || bounds.height() > availableHeight) {

            loopIterations += 1

            // The counter reaches 10 only through this break, which is what the final return tests
            // for.
            if (loopIterations >= maximumLoopIterations) break

            currentTextSize -= 1f
            paint.textSize = currentTextSize
            paint.getTextBounds(inText, 0, inText.length, bounds)

        }

        return if (loopIterations == maximumLoopIterations) 0f else currentTextSize

    }

    @SuppressLint("NewApi")
    fun isInMultiWindowMode(activity: Activity): Boolean {
        // Always false when PlatformHelper.hasNougat() is false, where the activity call is not
        // available.
        return if (PlatformHelper.hasNougat()) activity.isInMultiWindowMode else false
    }

    /**
     * Adds the view's screen origin to a point in the view's coordinates; screenPointToLocal is
     * the inverse.
     */
    fun localPointToScreen(inView: View, inLocalPoint: PointF): PointF {
        val location = IntArray(2)
        inView.getLocationOnScreen(location)
        return PointF((location[0] + inLocalPoint.x), (location[1] + inLocalPoint.y))
    }

    fun localRectToScreen(inView: View, inLocalRect: RectF): RectF {
        val location = IntArray(2)
        inView.getLocationOnScreen(location)
        // Copied, then offset, so the caller's rectangle is left unchanged.
        val screenRect = RectF(inLocalRect)
        screenRect.offset(location[0].toFloat(), location[1].toFloat())
        return screenRect
    }

    /**
     * Detaches the splash view from its parent. The view must be attached to a ViewGroup; a null
     * parent makes the cast throw.
     */
    fun removeSplash(inSplashView: View?) {
        if (inSplashView == null) return
        val parent = inSplashView.parent as ViewGroup
        parent.removeView(inSplashView)
    }

    /**
     * Shrinks inPaint's text size until the text, plus a 5-pixel margin on each side, fits in the
     * given width and height. Example: text 95 pixels wide in a 100-pixel-wide view measures 105
     * with the margin, so the size is lowered. Zero width or height leaves the paint untouched;
     * after nine unsuccessful steps the method returns without the final assignment.
     */
    fun scaleTextSizeToFit(inText: String, inPaint: TextPaint, inViewWidth: Int, inViewHeight: Int) {

        if (inViewWidth == 0 || inViewHeight == 0) return

        val bounds = Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE)
        inPaint.getTextBounds(inText, 0, inText.length, bounds)
        // A negative inset grows the rect by 5 on every side, adding 10 to its width and height.
        bounds.inset(-5, -5)

        var currentTextSize = inPaint.textSize

        var loopIterations = 0
        val maximumLoopIterations = 10

        while (bounds.width() > inViewWidth || bounds.height() > inViewHeight) {

            loopIterations += 1

            if (loopIterations >= maximumLoopIterations) break

            currentTextSize -= 1f
            inPaint.textSize = currentTextSize
            inPaint.getTextBounds(inText, 0, inText.length, bounds)
            bounds.inset(-5, -5)

        }

        if (loopIterations == maximumLoopIterations) return

        inPaint.textSize = currentTextSize

    }

    /**
     * Subtracts the view's screen origin, turning a screen point into the view's local
     * coordinates.
     */
    fun screenPointToLocal(inScreenPoint: PointF, inToView: View): PointF {
        val location = IntArray(2)
        inToView.getLocationOnScreen(location)
        return PointF((inScreenPoint.x - location[0]), (inScreenPoint.y - location[1]))
    }

    /**
     * Runs callback once, on the first global layout after this call, then unregisters itself. A
     * null view or callback registers nothing.
     */
    fun setLayoutCompletedCallback(view: View?, callback: (() -> Unit)?) {
        if (view == null || callback == null) return
        val viewTreeObserver = view.viewTreeObserver
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                callback.invoke()
                // The observer is fetched again because the one captured above may no longer be
                // alive, and removing a listener from a dead observer throws.
                val currentViewTreeObserver = view.viewTreeObserver
                if (currentViewTreeObserver.isAlive) {
                    currentViewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Applies a color state list resource as the image's tint. A zero id, a null view or an
     * unresolved list leaves the image unchanged.
     */
    fun setTint(inImageView: ImageView?, inColorStateListResId: Int) {

        if (inImageView == null || inColorStateListResId == 0) return

        val imageColorStateList = ResourceHelper.getColorStateList(inColorStateListResId)
        if (imageColorStateList == null) return

        if (PlatformHelper.hasLollipop()) {
            inImageView.drawable?.setTintList(imageColorStateList)
        } else {
            // Before Lollipop the drawable is wrapped and the wrapper set back on the view,
            // because the tint is applied to the wrapper rather than the original drawable.
            val drawable = DrawableCompat.wrap(inImageView.drawable)
            if (drawable != null) {
                DrawableCompat.setTintList(drawable, imageColorStateList)
                inImageView.setImageDrawable(drawable)
            }
        }

    }

    /**
     * Shows a device-specific launch image, waits durationMs on the main thread, then fades it out
     * over 400 ms; SplashAnimationListener removes it and runs callback when the fade ends. With a
     * null view or callback nothing happens at all.
     */
    fun showSplash(activity: Activity, splashView: ImageView?, durationMs: Long,
                   callback: (() -> Unit)?) {

        if (splashView == null || callback == null) return

        val splashResId = when {
            // Phones are tested first, so their image does not depend on orientation.
            DeviceHelper.isPhone() -> "launch_image_phone"
            DeviceHelper.isLandscape() -> "launch_image_tablet_landscape"
            else -> "launch_image_tablet_portrait"
        }

        val drawableId = ResourceHelper.getDrawableId(splashResId)

        // A missing drawable leaves the view as it is, but the delay, fade and callback still run.
        if (drawableId != 0) {
            splashView.setImageResource(drawableId)
            splashView.visibility = View.VISIBLE
        }

        performOnMainThreadAfterDelay({
            // Without Honeycomb the fade is skipped, and the splash is removed and the callback
            // run at once.
            if (!PlatformHelper.hasHoneycomb()) {
                removeSplash(splashView)
                callback.invoke()
                return@performOnMainThreadAfterDelay
            }

            val animationListener = SplashAnimationListener(splashView, activity, callback)
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.duration = 400
            fadeOutAnimation.setAnimationListener(animationListener)
            splashView.startAnimation(fadeOutAnimation)
        }, durationMs)

    }

    @SuppressLint("NewApi")
    fun getDialogTheme(): Int {
        return android.R.style.Theme_Material_Dialog_Alert
    }

    /**
     * Compares the event's raw screen coordinates with the view's screen rectangle. Example: a
     * 100x50 view at (10, 20) covers x 10 to 109 and y 20 to 69, since Rect.contains excludes the
     * right and bottom edges, so a touch at x = 110 gives false. A null event or view gives false.
     */
    fun touchOccurredInView(inEvent: MotionEvent?, inView: View?): Boolean {
        if (inEvent != null && inView != null) {
            val touchX = inEvent.rawX.toInt()
            val touchY = inEvent.rawY.toInt()
            val location = IntArray(2)
            inView.getLocationOnScreen(location)
            val viewRect = Rect(location[0], location[1],
                    (location[0] + inView.width), (location[1] + inView.height))
            return viewRect.contains(touchX, touchY)
        }
        return false
    }

    /**
     * Starts from initialScaledPixelSize converted to pixels by DeviceHelper and lowers it one
     * pixel per step until the text fits the view's padded area, then sets that size on the view
     * in pixels. If no size fits within nine steps, or the area has zero width or height, the
     * view's text size is not set.
     */
    fun scaleTextSizeToFit(inText: String, initialScaledPixelSize: Float, inView: TextView) {

        val paint = inView.paint
        val bounds = Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE)
        paint.getTextBounds(inText, 0, inText.length, bounds)

        val availableWidth = inView.width - inView.paddingLeft - inView.paddingRight
        val availableHeight = inView.height - inView.paddingTop - inView.paddingBottom

        if (availableWidth == 0 || availableHeight == 0) return

        var currentTextSize = DeviceHelper.scaledPixelsToPixels(initialScaledPixelSize).toFloat()

        var loopIterations = 0
        val maximumLoopIterations = 10

        while (bounds.width() > availableWidth || bounds.height() > availableHeight) {
            loopIterations += 1
            if (loopIterations >= maximumLoopIterations) break
            currentTextSize -= 1f
            paint.textSize = currentTextSize
            paint.getTextBounds(inText, 0, inText.length, bounds)
        }

        if (loopIterations == maximumLoopIterations) return

        inView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)

    }

}
