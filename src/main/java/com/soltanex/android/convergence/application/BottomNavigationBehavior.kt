package com.soltanex.android.convergence.application

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import app.navigation.BottomNavigationResetRunnable

/**
 * Slides the bottom navigation out of the way while the content scrolls down and back when it
 * scrolls up. After a reset the bar stays in place until the reset animation has run.
 */
class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Set while a reset is under way; BottomNavigationResetRunnable clears it when it is over.
     */
    var pendingResetRunnable: Runnable? = null

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (pendingResetRunnable != null) {
            return
        }
        child.translationY = (child.translationY + dy).coerceIn(0f, child.height.toFloat())
    }

    /**
     * Brings the bar fully back into view.
     */
    fun reset(child: View) {
        child.animate().cancel()
        child.animate().translationY(0f).setDuration(RESET_DURATION).start()
        pendingResetRunnable?.let { child.removeCallbacks(it) }
        val runnable = BottomNavigationResetRunnable(this)
        pendingResetRunnable = runnable
        child.postDelayed(runnable, RESET_DURATION)
    }

    companion object {
        private const val RESET_DURATION = 200L
    }
}
