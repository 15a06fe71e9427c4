/*
 * An image view that acts as a toggle whose checked state is kept equal to the view's pressed
 * state. It consumes every touch, and a lifted finger goes through performClick, which flips the
 * pressed state. The setPressed override then copies that value into checked before the listener
 * is told. setChecked changes the state without calling the listener.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

open class ImageToggleButton : AppCompatImageView {

    var checkedChangeListener: OnCheckedChangeListener? = null
    private var checked = false

    constructor(inContext: Context) : super(inContext) {
        resetState()
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {
        resetState()
    }

    private fun resetState() {

        checkedChangeListener = null
        checked = false

        adjustViewBounds = false
    }

    //- (Override) - View -----------------------------------------------------

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    }

    /**
     * Returns true for every event, so the view receives the whole gesture, and only ACTION_UP
     * triggers a click; the mask strips the pointer index bits from the action.
     */
    override fun onTouchEvent(inEvent: MotionEvent): Boolean {
        val action = inEvent.action
        if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            performClick()
        }

        return true
    }

    override fun performClick(): Boolean {
        super.performClick()

        // Flips the state through setPressed, which also writes checked, so the listener below
        // sees the new value: unchecked becomes checked and the reverse.
        isPressed = !checked

        val listener = checkedChangeListener
        if (listener != null) {
            listener.onCheckedChanged(this, checked)
        }

        return true
    }

    /**
     * Any caller that changes the pressed state also changes checked.
     */
    override fun setPressed(isPressed: Boolean) {
        super.setPressed(isPressed)

        checked = isPressed
    }

    //region - Public

    fun isChecked(): Boolean {
        return checked
    }

    open fun setChecked(isChecked: Boolean) {
        isPressed = isChecked

        checked = isChecked
    }

    fun setOnCheckedChangeListener(inListener: OnCheckedChangeListener) {
        checkedChangeListener = inListener
    }

    //endregion

    //- (Public) - OnCheckedChangeListener ------------------------------------

    interface OnCheckedChangeListener {
        fun onCheckedChanged(toggle: ImageToggleButton, isChecked: Boolean)
    }
}
