/*
 * Typed, null-tolerant lookups on a possibly null map: each function returns the stored value only
 * when its runtime type fits, and otherwise returns null or the caller's default. The numeric
 * readers accept any Number or a parseable String. The JSON readers convert a nested Map or List
 * through GsonHelper.
 */
package com.soltanex.android.utils.extensions

import com.soltanex.android.utils.GsonHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Returns the object associated with [key] if it is of type [Boolean], null otherwise.
 */
fun <K, V> Map<K, V>?.booleanForKey(key: K): Boolean? {
    // A null map gives null instead of throwing, the same as a missing key or a value of another
    // type.
    if (null == this) return null
    val value = get(key)
    return if (value is Boolean) value else null
}

/**
 * The default applies only when no Boolean is stored, so a stored false is returned as false.
 */
fun <K, V> Map<K, V>?.booleanForKeyWithDefault(key: K, default: Boolean): Boolean {
    if (null == this) return default
    val value = get(key)
    return if (value is Boolean) value else default
}

fun <K, V> Map<K, V>?.jsonObjectForKey(key: K): JsonObject? {
    if (null == this) return null
    val value = get(key)
    // Only Map values are converted, so any other type, including a JSON-formatted String, gives
    // null.
    return if (value is Map<*, *>) GsonHelper.mapToJson(value) else null
}

fun <K, V> Map<K, V>?.jsonArrayForKey(key: K): JsonArray? {
    if (null == this) return null
    val value = get(key)
    return if (value is List<*>) GsonHelper.arrayListToJson(value) else null
}

fun <K, V> Map<K, V>?.doubleForKey(key: K): Double? {
    if (null == this) return null
    val value = get(key)
    // Numbers are converted and Strings are parsed, so "2.5" gives 2.5, while "abc" reaches the
    // catch and gives null.
    return if (value is Number) value.toDouble() else if (value is String) {
        try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            return null
        }
    } else null
}

fun <K, V> Map<K, V>?.doubleForKeyWithDefault(key: K, default: Double): Double {
    // Any null from doubleForKey becomes the default: a null map, a missing key, a wrong type or
    // an unparseable String.
    return doubleForKey(key) ?: default
}

fun <K, V> Map<K, V>?.floatForKey(key: K): Float? {
    if (null == this) return null
    val value = get(key)
    return if (value is Number) value.toFloat() else if (value is String) {
        try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            return null
        }
    } else null
}

fun <K, V> Map<K, V>?.floatForKeyWithDefault(key: K, default: Float): Float {
    return floatForKey(key) ?: default
}

fun <K, V> Map<K, V>?.integerForKey(key: K): Int? {
    if (null == this) return null
    val value = get(key)
    // Number.toInt truncates, so 3.9 gives 3, but the String "3.9" fails toInt and gives null.
    return if (value is Number) value.toInt() else if (value is String) {
        try {
            value.toInt()
        } catch (e: NumberFormatException) {
            return null
        }
    } else null
}

fun <K, V> Map<K, V>?.integerForKeyWithDefault(key: K, default: Int): Int {
    return integerForKey(key) ?: default
}

fun <K, V> Map<K, V>?.longForKey(key: K): Long? {
    if (null == this) return null
    val value = get(key)
    return if (value is Number) value.toLong() else if (value is String) {
        try {
            value.toLong()
        } catch (e: NumberFormatException) {
            return null
        }
    } else null
}

fun <K, V> Map<K, V>?.longForKeyWithDefault(key: K, default: Long): Long {
    return longForKey(key) ?: default
}

fun <K, V> Map<K, V>?.stringForKey(key: K): String? {
    if (null == this) return null
    val value = get(key)
    return if (value is String) value else null
}

fun <K, V> Map<K, V>?.stringForKeyWithDefault(key: K, default: String): String {
    if (null == this) return default
    val value = get(key)
    return if (value is String) value else default
}

fun <K, V> Map<K, V>?.mapForKey(key: K): Map<String, Any?>? {
    if (null == this) return null
    val value = get(key)
    // Only the value's type is checked here, and its keys are not inspected before the cast.
    return if (value is Map<*, *>) value as Map<String, Any?> else null
}
