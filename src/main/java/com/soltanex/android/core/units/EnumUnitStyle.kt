/*
 * Lists four unit display styles, each printing its label string through toString.
 */
package com.soltanex.android.core.units

enum class EnumUnitStyle(inLabel: String) {

    NONE("none"),
    ABBREVIATION("abbrev"),
    NAME("name"),
    SYMBOL("symbol");

    val label = inLabel

    override fun toString(): String {
        return label
    }
}
