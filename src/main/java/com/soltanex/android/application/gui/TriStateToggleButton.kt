/*
 * Toggle button that can show a progress bar as a third, in-between state beside checked and
 * unchecked. setIndeterminate shows the bar. clearIndeterminate, setChecked and setPressed each
 * hide it again, so any new check or press ends the in-between state. Both constructors register
 * layoutListener with the view tree observer.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import app.gui.popup.TriStateToggleLayoutListener

class TriStateToggleButton : ImageToggleButton {
    /**
     * Assigned from outside this class; while it is null, every visibility change below is
     * skipped.
     */
    @JvmField
    var progressBar: ProgressBar? = null

    @JvmField
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = TriStateToggleLayoutListener(this)

    constructor(inContext: Context) : super(inContext) {
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setIndeterminate() {
        progressBar?.visibility = View.VISIBLE
    }

    fun clearIndeterminate() {
        progressBar?.visibility = View.INVISIBLE
    }

    override fun setChecked(isChecked: Boolean) {
        super.setChecked(isChecked)
        // INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        progressBar?.visibility = View.INVISIBLE
    }

    override fun setPressed(isPressed: Boolean) {
        super.setPressed(isPressed)
        progressBar?.visibility = View.INVISIBLE
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
