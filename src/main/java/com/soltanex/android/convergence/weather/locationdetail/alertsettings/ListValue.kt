/*
 * Builds list entries that pair a raw value with an optional label and the text shown for it.
 * Display text is the label, or the value when there is no label, followed by a units suffix. The
 * string overload splits "label|value" input and passes it to the three-argument form.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

/**
 * A value with an optional label and the text used to display it.
 * Can be parsed from a "label|value" string.
 */
data class ListValue(
    val value: String,
    val label: String?,
    val display: String
) {
    /**
     * True for labeled or non-numeric values. Plain "5" gives false, while "High|3" gives true.
     */
    val requirePicker: Boolean
        get() = label != null || value.toDoubleOrNull() == null

    companion object {
        fun displaySuffix(units: String?): String {
            // Empty or null units add nothing. "%" is attached directly and other units follow a
            // space, so "10" with "mm" shows "10 mm" and with "%" shows "10%".
            return if (units == null || units.isEmpty()) {
                return ""
            } else {
                (if (units == "%") "" else " ") + units
            }
        }

        fun from(
            value: String,
            label: String?,
            units: String?
        ): ListValue {
            val display = (label ?: value) + displaySuffix(units)

            return ListValue(
                value, label, display
            )
        }

        fun from(string: String, units: String?): ListValue {
            // Only exactly two parts count as label and value. A string with no pipe, or with
            // several, is used whole as the value with a null label.
            val split = string.split("|")
            val (value: String, label: String?) = if (split.size == 2) split[1] to split[0] else string to null

            return from(value, label, units)
        }
    }

}
