/*
 * Groups a preference type's options; selectedValue returns the first selected option's value and
 * throws if none.
 */
package com.soltanex.android.convergence.settings

import com.soltanex.android.convergence.fragment.Preference

data class PreferenceItem(val type: PreferenceType,
                          val options: List<Preference>) {
    val selectedValue
        get() = options.first { it.selected == true }.value
}
