/*
 * Names both preference kinds, each paired with its string key.
 */
package com.soltanex.android.convergence.settings

enum class PreferenceType(val value: String) {
    DisplayUnits("displayUnits"),
    TimeFormat("timeFormat")
}
