/*
 * View helpers collapse and expand a view by animating its height, toggle its visibility, hide the
 * soft keyboard and inflate layouts. Collapse and expand both use animateHeight, which writes each
 * animated value into layoutParams.height. Collapse ends by setting GONE and leaves the height at
 * 0; expand sets VISIBLE, measures the content and animates from 0 to that height.
 */
package com.soltanex.android.utils.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/**
 * Animates from the current height to 0, then sets GONE when the animation ends; the layout height
 * stays at 0 afterwards.
 */
fun collapseWithAnimation(view: View?) {
    if (view == null) return
    val heightAnimator = view.animateHeight(
            inStart = view.height,
            inEnd = 0
    )
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            view.visibility = View.GONE
        }

        // other methods are not important
        override fun onAnimationRepeat(animator: Animator) { }
        override fun onAnimationCancel(animator: Animator) { }
        override fun onAnimationStart(animator: Animator) { }
    }
    heightAnimator.addListener(listener)
    heightAnimator.start()
}

fun View?.expandWithAnimation() {
    if (this == null) return
    this.visibility = View.VISIBLE
    // The width is bounded by the parent so wrapping text is measured at its real width; the
    // unspecified height spec measures the content's natural height and ignores the 0 height
    // left by a collapse.
    val parentView = this.parent as? View
    val widthSpec = if (parentView != null && parentView.width > 0)
        View.MeasureSpec.makeMeasureSpec(
                parentView.width - parentView.paddingLeft - parentView.paddingRight,
                View.MeasureSpec.AT_MOST)
    else
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(widthSpec,
                 View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The height is left fixed at the measured pixel value at the end, not restored to
    // wrap-content.
    val heightAnimator = this.animateHeight(
            inStart = 0,
            inEnd = this.measuredHeight
    )
    heightAnimator.start()
}

fun View?.hideSoftKeyboard() {
    if (this == null) return
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token selects the window whose input is hidden; flag 0 requests no special
    // behaviour.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun ViewGroup.inflate(layoutId: Int): View {
    // attachToRoot is false, so the parent supplies layout params but the returned view is not
    // added to it.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}


fun View?.toggleGone() {
    if (this == null) return
    // Any state other than GONE, including INVISIBLE, becomes GONE.
    this.visibility = if (this.visibility == View.GONE) View.VISIBLE else View.GONE
}

fun View?.toggleInvisible() {
    if (this == null) return
    this.visibility = if (this.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
}

fun View.animateHeight(
        inStart: Int,
        inEnd: Int
): ValueAnimator {
    // The caller must start the animator; layoutParams is reassigned on each frame so the new
    // height triggers a layout pass, and it must be non-null.
    val animator = ValueAnimator.ofInt(inStart, inEnd)
    val listener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Int
        val layoutParams = this@animateHeight.layoutParams
        layoutParams.height = value
        this@animateHeight.layoutParams = layoutParams
    }
    animator.addUpdateListener (listener)
    return animator
}
