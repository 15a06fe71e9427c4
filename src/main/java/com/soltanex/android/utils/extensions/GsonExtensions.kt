/*
 * Null-tolerant Gson helpers that read, convert, copy and store JSON through extension functions
 * on nullable JsonElement, JsonArray, JsonObject and Android Bundle receivers, returning null or a
 * default instead of throwing. Element converters such as asIntNullable catch Gson's conversion
 * exceptions and return null, and each matching Value variant maps that null to 0, false or an
 * empty container. The key and index accessors check the receiver, the key or the bounds and JSON
 * null through isValid, then pass the element to those converters. No state is shared; the
 * conversions to lists, arrays and tables build a new Gson on each call.
 */
package com.soltanex.android.utils.extensions

import android.os.Bundle
import com.soltanex.android.utils.GsonHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable

/**
 * A null receiver silently drops the string.
 */
fun JsonArray?.addString(string: String) {
    this?.add(string.toJsonElementNullable())
}

fun JsonArray?.arrayAtIndex(index: Int): JsonArray? {
    // A negative index passes this size check, but get then throws IndexOutOfBoundsException,
    // which is caught: for a 3-element array, index -1 returns null.
    if (this != null && size() > index) {
        try {
            return get(index).asJsonArrayNullable()
        } catch (e: java.lang.IndexOutOfBoundsException) {
        }
    }
    return null
}

fun JsonObject?.arrayForKey(key: String?): JsonArray? {
    if (this != null && key != null) {
        get(key).run { if (isValid() && isJsonArray) return asJsonArray }
    }
    return null
}

fun JsonObject?.arrayListForKey(key: String?): List<String>? {
    return GsonHelper.arrayListFromJson(arrayForKey(key))
}

/**
 * Elements without boolean support, such as a JsonObject, throw UnsupportedOperationException,
 * which is turned into null.
 */
fun JsonElement?.asBooleanNullable(): Boolean? {
    if (this != null && !isJsonNull) {
        try {
            return asBoolean
        } catch (e: java.lang.UnsupportedOperationException) {
        }
    }
    return null
}

fun JsonElement?.asBooleanValue(): Boolean = asBooleanNullable() ?: false

/**
 * The primitive guard keeps arrays and objects out; a non-numeric string such as "abc" throws
 * NumberFormatException and gives null, while "2.5" gives 2.5.
 */
fun JsonElement?.asDoubleNullable(): Double? {
    if (this != null && !isJsonNull && isJsonPrimitive) {
        try {
            return asDouble
        } catch (e: java.lang.NumberFormatException) {
        }
    }
    return null
}

/**
 * Missing, JSON-null and unparsable values all collapse to 0.0, so callers cannot tell them apart
 * from a real zero.
 */
fun JsonElement?.asDoubleValue(): Double = asDoubleNullable() ?: 0.0

fun JsonElement?.asFloatNullable(): Float? {
    if (this != null && !isJsonNull && isJsonPrimitive) {
        try {
            return asFloat
        } catch (e: java.lang.NumberFormatException) {
        }
    }
    return null
}

fun JsonElement?.asFloatValue(): Float = asFloatNullable() ?: 0.0f

/**
 * A number primitive 2.5 is truncated by Number.intValue to 2, but the string primitive "2.5"
 * fails Integer parsing and yields null.
 */
fun JsonElement?.asIntNullable(): Int? {
    if (this != null && !isJsonNull && isJsonPrimitive) {
        try {
            return asInt
        } catch (e: java.lang.NumberFormatException) {
        }
    }
    return null
}

fun JsonElement?.asIntValue(): Int = asIntNullable() ?: 0

fun JsonElement?.asJsonArrayNullable(): JsonArray? {
    if (this != null && !isJsonNull && isJsonArray) {
        return asJsonArray
    }
    return null
}

fun JsonElement?.asJsonArrayValue(): JsonArray = asJsonArrayNullable() ?: JsonArray()

fun JsonElement?.asJsonObjectNullable(): JsonObject? {
    if (this != null && !isJsonNull && isJsonObject) {
        return asJsonObject
    }
    return null
}

fun JsonElement?.asJsonObjectValue(): JsonObject = asJsonObjectNullable() ?: JsonObject()

fun JsonElement?.asLongNullable(): Long? {
    if (this != null && !isJsonNull && isJsonPrimitive) {
        try {
            return asLong
        } catch (e: java.lang.NumberFormatException) {
        }
    }
    return null
}

fun JsonElement?.asLongValue(): Long = asLongNullable() ?: 0

/**
 * There is no primitive guard here, so arrays and objects reach asNumber and any RuntimeException
 * they raise becomes null.
 */
fun JsonElement?.asNumberNullable(): Number? {
    if (this != null && !isJsonNull) {
        try {
            return asNumber
        } catch (e: java.lang.RuntimeException) {
        }
    }
    return null
}

/**
 * The fallback is the Int 0, not a Double or Long.
 */
fun JsonElement?.asNumberValue(): Number = asNumberNullable() ?: 0

fun JsonObject?.booleanForKey(key: String?): Boolean? {
    if (this != null && key != null) {
        get(key).run {
            if (isValid()) {
                return asBooleanNullable()
            }
        }
    }
    return null
}

fun JsonObject?.booleanValueForKey(key: String?): Boolean = booleanForKey(key) ?: false

/**
 * Matching compares text from stringOrNull, so a numeric element 5 matches "5"; once a match is
 * found, later elements are skipped without leaving the loop.
 */
fun JsonArray?.containsString(inString: String?): Boolean {
    if (this.isValid() && inString != null) {
        var result = false

        for (obj in this!!) {
            if (!result && obj.isValid()) {
                result = inString == obj.stringOrNull()
            }
        }

        return result
    } else {
        return false
    }
}

/**
 * Null and JSON null give null; anything else is deep-copied, so edits to the copy do not reach
 * the source.
 */
fun JsonElement?.copyNullable(): JsonElement? = takeIf { isValid() }?.deepCopy()

fun JsonElement.copyValue(): JsonElement = deepCopy()

fun JsonArray?.doubleAtIndex(index: Int): Double? {
    if (this != null && size() > index) {
        try {
            return get(index).run { if (isValid()) asDoubleNullable() else null }
        } catch (e: java.lang.IndexOutOfBoundsException) {
        }
    }
    return null
}

fun JsonObject?.doubleForKey(key: String?): Double? {
    if (this != null && key != null) {
        return get(key).run { if (isValid()) asDoubleNullable() else null }
    }
    return null
}

/**
 * d is returned only for a null receiver or key, or a missing or JSON-null value; a present but
 * unparsable value gives 0.0 from asDoubleValue, e.g. {"a":"x"} with d = 5.0 returns 0.0.
 */
fun JsonObject?.doubleForKeyWithDefault(key: String?, d: Double = 0.0): Double {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asDoubleValue() }
    }
    return d
}

fun JsonArray?.doubleValueAtIndex(index: Int): Double = doubleAtIndex(index) ?: 0.0

fun JsonObject?.doubleValueForKey(key: String?): Double {
    // A null receiver short-circuits to 0.0; otherwise the default of 0.0 is used for every
    // fallback.
    return if (this == null) 0.0 else doubleForKeyWithDefault(key)
}

/**
 * An empty array hits firstOrNull's null and returns early.
 */
fun JsonArray?.firstStringOrNull(): String? {
    if (this != null) {
        val element = firstOrNull() ?: return null
        if (element.isValid()) {
            return element.stringOrNull()
        }
    }
    return null
}

fun JsonArray?.floatAtIndex(inIndex: Int): Float? {
    if (this != null && size() > inIndex) {
        try {
            return get(inIndex).run { if (isValid()) asFloatNullable() else null }
        } catch (e: java.lang.IndexOutOfBoundsException) {
        }
    }
    return null
}

fun JsonObject?.floatForKey(key: String?): Float? {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asFloatNullable() }
    }
    return null
}

/**
 * Follows the same fallback rules as doubleForKeyWithDefault: f only for absent input, 0f for an
 * unparsable value.
 */
fun JsonObject?.floatForKeyWithDefault(key: String?, f: Float = 0f): Float {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asFloatValue() }
    }
    return f
}

fun JsonArray?.floatValueAtIndex(index: Int): Float = floatAtIndex(index) ?: 0.0f

fun JsonObject?.floatValueForKey(key: String): Float {
    return if (this == null) 0.0f else floatForKeyWithDefault(key)
}

/**
 * The anonymous TypeToken subclass captures the full reified type, so a target such as List<Foo>
 * keeps its element type at runtime.
 */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(json: JsonElement): T = fromJson(json, object : TypeToken<T>() {}.type)

/**
 * A null Bundle or an absent key yields null; the value is read as the string stored by
 * putJsonArray.
 */
fun Bundle?.getJsonArray(key: String): JsonArray? {
    return this?.getString(key)?.toJsonArrayNullable()
}

fun Bundle?.getJsonObject(key: String): JsonObject? {
    return this?.getString(key)?.toJsonObjectNullable()
}

fun JsonObject?.integerForKey(key: String?): Int? {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asIntNullable() }
    }
    return null
}

/**
 * i is the fallback only for absent input; a present value that does not parse as an int gives 0.
 */
fun JsonObject?.integerForKeyWithDefault(key: String?, i: Int = 0): Int {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asIntValue() }
    }
    return i
}

fun JsonObject?.integerValueForKey(key: String): Int = if (this == null) 0 else integerForKeyWithDefault(key)

fun JsonArray?.isEmpty(): Boolean {
    return this == null || isJsonNull || count() == 0
}

fun JsonArray?.isNotEmpty(): Boolean {
    return this != null && !isJsonNull && count() > 0
}

fun JsonElement?.isNull(): Boolean = this == null || isJsonNull

fun JsonElement?.isValid(): Boolean = this != null && !isJsonNull

/**
 * A null or JSON-null array reaches joined as a null list from toList.
 */
fun JsonArray?.joined(delimiter: String): String? = this.toList().joined(delimiter)

/**
 * Keys are copied into a fresh HashSet, so changing the returned set never changes the object.
 */
fun JsonObject?.keySet(): MutableSet<String> = if (this != null && !isJsonNull) {
    val entries = entrySet()
    val keys = HashSet<String>(entries.size)
    for (entry in entries) {
        keys.add(entry.key)
    }
    keys
} else {
    HashSet()
}

fun JsonObject?.longForKey(key: String?): Long? {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asLongNullable() }
    }
    return null
}

/**
 * Unlike longForKey, every failure path returns 0.
 */
fun JsonObject?.longValueForKey(key: String?): Long {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asLongValue() }
    }
    return 0
}

/**
 * objectForKey yields null when the key is missing or its value is not an object, and that null is
 * passed to GsonHelper.mapFromJson unchanged.
 */
fun JsonObject?.mapForKey(key: String?): Map<String, Any> {
    objectForKey(key).run {
        return GsonHelper.mapFromJson(this)
    }
}

fun JsonObject?.numberForKey(key: String?): Number? {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return asNumberNullable() }
    }
    return null
}

fun JsonArray?.objectAtIndex(inIndex: Int): JsonObject? {
    if (this != null && size() > inIndex) {
        try {
            return get(inIndex).run { if (isValid()) asJsonObjectNullable() else null }
        } catch (e: java.lang.IndexOutOfBoundsException) {
        }
    }
    return null
}

/**
 * Only object values qualify; arrays and primitives under the key give null.
 */
fun JsonObject?.objectForKey(key: String?): JsonObject? {
    if (this != null && key != null) {
        get(key).run { if (isValid() && isJsonObject) return asJsonObjectNullable() }
    }
    return null
}

/**
 * The array is stored as its JSON text; a null value leaves any existing entry for the key
 * untouched.
 */
fun Bundle?.putJsonArray(key: String, value: JsonArray?) {
    value?.toString()?.let {
        this?.putString(key, it)
    }
}

fun Bundle?.putJsonObject(key: String, value: JsonObject?) {
    value?.toString()?.let {
        this?.putString(key, it)
    }
}

/**
 * Removing first makes the re-added property move to the end of the object's insertion order
 * instead of keeping its old position.
 */
fun JsonObject?.setProperty(property: String, value: String) {
    this?.also {
        if (it.has(property)) {
            it.remove(property)
        }
        it.addProperty(property, value)
    }
}

fun JsonObject?.setProperty(property: String, value: JsonObject) {
    this?.also {
        if (it.has(property)) {
            it.remove(property)
        }
        it.add(property, value)
    }
}

fun JsonArray?.stringAtIndex(inIndex: Int): String? {
    if (this != null && size() > inIndex) {
        try {
            return get(inIndex).run { if (isValid()) stringOrNull() else null }
        } catch (e: java.lang.IndexOutOfBoundsException) {
        }
    }
    return null
}

fun JsonObject?.stringForKey(key: String?): String? {
    if (this != null && key != null) {
        get(key).run { if (isValid()) return stringOrNull() }
    }
    return null
}

/**
 * Primitives of any kind come back as text (true gives "true", 5 gives "5"); an object raises
 * UnsupportedOperationException and gives null.
 */
fun JsonElement?.stringOrNull(): String? {
    if (this != null && !isJsonNull) {
        try {
            return asString
        } catch (e: java.lang.UnsupportedOperationException) {
        }
    }
    return null
}

fun JsonArray?.toArrayList(): List<String> {
    if (isValid()) {
        // A null or JSON-null array returns an empty list here, whereas toList returns null.
        val list: List<String> = Gson().fromJson(this, object : TypeToken<ArrayList<String>?>() {}.type)
        return list
    } else {
        return emptyList()
    }
}

fun JsonObject?.toByteArray(): ByteArray? = this?.toString()?.toByteArray()

fun JsonObject?.toHashTable(): Hashtable<String, Any>? {
    if (this.isValid()) {
        val members = JsonObject()
        // Hashtable rejects null values, so JSON-null members are left out of a fresh object
        // before deserialization.
        for ((k, v) in this!!.entrySet()) {
            if (!v.isJsonNull) members.add(k, v)
        }
        // Deserializing to Hashtable<String, Any> lets Gson pick the value types itself.
        return Gson().fromJson(members, object : TypeToken<Hashtable<String, Any>?>() {}.type)
    }
    return null
}

/**
 * Same conversion as toArrayList, but absent input gives null rather than an empty list.
 */
fun JsonArray?.toList(): List<String>? {
    if (this.isValid()) {
        return Gson().fromJson(this, object : TypeToken<ArrayList<String>?>() {}.type)
    }
    return null
}

fun JsonObject?.toMap(): HashMap<String, Any>? {
    if (this != null && !isJsonNull) {
        // Deserialization is handed to GsonHelper.deserialize with a HashMap<String, Any> target
        // type.
        return GsonHelper.deserialize(this, object : TypeToken<HashMap<String, Any>?>() {}.type)
    }
    return null
}

fun JsonArray?.toStringArray(): Array<String> {
    if (isValid()) {
        // A null or JSON-null array gives an empty array rather than null.
        val list: Array<String> = Gson().fromJson(this, object : TypeToken<Array<String>?>() {}.type)
        return list
    } else {
        return emptyArray()
    }
}

/**
 * The non-null overloads always return a deep copy; the nullable ones return null for null or
 * JSON-null receivers.
 */
fun JsonArray.copyValue(): JsonArray = deepCopy()

fun JsonArray?.copyNullable(): JsonArray? = takeIf { isValid() }?.deepCopy()

fun JsonObject.copyValue(): JsonObject = deepCopy()

fun JsonObject?.copyNullable(): JsonObject? = takeIf { isValid() }?.deepCopy()

fun JsonObject?.isEmpty(): Boolean {
    return if (this == null) {
        true
    } else {
        // Members whose value is JSON null still count as keys, so {"a":null} is not empty.
        keySet().size == 0
    }
}

fun JsonObject?.isNotEmpty(): Boolean {
    return this != null && keySet().size > 0
}
