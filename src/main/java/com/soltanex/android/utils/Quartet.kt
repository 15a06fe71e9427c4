/*
 * Holds four typed values; toString prints them as (a, b, c, d).
 */
package com.soltanex.android.utils

data class Quartet<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
