/*
 * Adds an EditText extension that installs a ClearButtonTouchListener for clearing the field by
 * touch.
 */
@file:JvmName("LocationSearchFragmentKt")

package com.soltanex.android.convergence.weather.add

import android.annotation.SuppressLint
import android.widget.EditText
import app.dialog.ClearButtonTouchListener

@SuppressLint("ClickableViewAccessibility")
fun EditText.setupClearButtonWithAction() {
    setOnTouchListener(ClearButtonTouchListener(this))
}
