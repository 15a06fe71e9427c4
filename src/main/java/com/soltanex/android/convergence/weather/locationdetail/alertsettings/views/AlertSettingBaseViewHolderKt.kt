/*
 * Extension form of the base holder's helper: it sets enabled on this view and, recursively, on
 * every descendant of a ViewGroup.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        children.forEach { child ->
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}
