/*
 * A frame holding a centred checkbox with an indeterminate spinner stacked over it, so the control
 * can show checked, unchecked, or a third busy state. Checkable, click, enable and listener calls
 * are forwarded to the inner checkbox. setIndeterminate shows the spinner and setChecked hides it
 * again. Inflated instances read an optional style id from their attributes and build the children
 * in onFinishInflate. The single-argument constructor builds them at once with no style.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.soltanex.android.application.R
import com.soltanex.android.utils.ResourceHelper

class TriStateCheckBox : FrameLayout, Checkable {

    //-------------------------------------------------------------------------
    //region - Instance - Properties

    var styleResId: Int = 0

    /**
     * Both stay null until createViews runs, and every method uses safe calls, so earlier calls do
     * nothing and isChecked answers false.
     */
    private var checkBox: CheckBox? = null
    private var progressBar: ProgressBar? = null

    //endregion

    //-------------------------------------------------------------------------
    //region - Initialization

    constructor(inContext: Context) : super(inContext) {
        createViews()
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {
        // Only reads the style here; the children are built in onFinishInflate, which then uses
        // this styleResId.
        readStyle(inAttrs)
    }

    constructor(inContext: Context, inAttrs: AttributeSet, inDefStyle: Int) : super(inContext, inAttrs, inDefStyle) {
        readStyle(inAttrs)
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Instance - Methods

    fun readStyle(inAttrs: AttributeSet?) {

        ResourceHelper.getStyledAttributes(inAttrs, R.styleable.TriStateCheckBox)?.also {

            styleResId = ResourceHelper.getResourceIdFromStyledAttribute(it, R.styleable.TriStateCheckBox_styleResId, true)
        }
    }

    fun createViews() {

        val context = context

        // One params object is shared by both children: wrap-content size, centred in the frame.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER

        // A non-zero styleResId themes the checkbox through a ContextThemeWrapper; 0 uses the
        // plain context.
        checkBox = if (styleResId != 0) {

            CheckBox(ContextThemeWrapper(context, styleResId))
        } else {
            CheckBox(context)
        }

        checkBox?.also {

            it.visibility = View.VISIBLE

            addView(it, layoutParams)
        }

        // Added after the checkbox, so when visible it draws on top of it.
        progressBar = ProgressBar(context)

        progressBar?.also {

            it.visibility = View.INVISIBLE
            it.isIndeterminate = true

            addView(it, layoutParams)
        }
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - (Override) - FrameLayout

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Builds the children once inflation is done, after the constructor's readStyle has set
        // styleResId.
        createViews()
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - (Public) - Checkable

    override fun isChecked(): Boolean {
        return checkBox?.isChecked ?: false
    }

    /**
     * Leaves the busy state before setting the value; toggle below flips the value without hiding
     * the spinner.
     */
    override fun setChecked(inChecked: Boolean) {

        progressBar?.visibility = View.INVISIBLE

        checkBox?.isChecked = inChecked
    }

    override fun toggle() {
        checkBox?.toggle()
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Public

    fun setIndeterminate() {

        progressBar?.visibility = View.VISIBLE
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Public - CheckBox

    override fun setClickable(inEnabled: Boolean) {
        // Forwarded to the checkbox only; the frame's own clickable and enabled flags are not
        // changed.
        checkBox?.isClickable = inEnabled
    }

    override fun setEnabled(inEnabled: Boolean) {
        checkBox?.isEnabled = inEnabled
    }

    /**
     * false hides the spinner without changing the checked value, unlike setChecked.
     */
    fun setIndeterminate(inIndeterminate: Boolean) {

        progressBar?.visibility = if (inIndeterminate) {

            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setOnCheckedChangeListener(inListener: CompoundButton.OnCheckedChangeListener) {
        // The listener receives the inner CheckBox as the button, not this frame.
        checkBox?.setOnCheckedChangeListener { button, isChecked ->
            inListener.onCheckedChanged(button, isChecked)
        }
    }

    override fun setOnClickListener(inListener: View.OnClickListener?) {
        // A null listener still installs a wrapper that does nothing; the view passed on is the
        // inner CheckBox.
        checkBox?.setOnClickListener { view ->
            inListener?.onClick(view)
        }
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Class - Constants

    companion object {

        val defaultValue = 0
    }

    //endregion
}
