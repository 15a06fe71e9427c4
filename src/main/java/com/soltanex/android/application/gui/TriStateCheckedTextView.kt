/*
 * A TextView that declares Checkable but keeps no checked state. isChecked always returns false,
 * and setChecked, toggle and setIndeterminate leave the view unchanged.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView

class TriStateCheckedTextView : TextView, Checkable {

    constructor(inContext: Context) : super(inContext) {}

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {}

    constructor(inContext: Context, inAttrs: AttributeSet, inDefStyle: Int) : super(inContext, inAttrs, inDefStyle) {}

    //-------------------------------------------------------------------------
    //region - Public

    fun setIndeterminate() {

    }

    /**
     * Returns false no matter what setChecked or toggle were given.
     */
    override fun isChecked(): Boolean {
        return false
    }

    override fun setChecked(inChecked: Boolean) {

    }

    override fun toggle() {

    }

    //endregion
}
