/*
 * Shows a Snackbar anchored to this view, optionally with an action that receives this view.
 */
package com.soltanex.android.convergence.extensions

import android.view.View

import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(msg: String, length: Int, actionMessage: CharSequence?, action: (View) -> Unit) {
    val snackbar = Snackbar.make(this, msg, length)
    // A null actionMessage means no action button, and the plain snackbar is shown.
    actionMessage?.let {
        snackbar.setAction(it) {
            action(this)
        }.show()
    } ?: snackbar.show()
}
