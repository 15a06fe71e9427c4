/*
 * Small helpers for collections and arrays: adds that skip duplicates or nulls, conversions to
 * lists, arrays and Gson JsonArray values, delimiter joins, a tail slice and parsing four strings
 * into a RectF. The helpers with a nullable receiver treat null as empty.
 */
package com.soltanex.android.utils.extensions

import android.graphics.RectF
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

fun <T> MutableCollection<T>.addIfNeeded(element: T) {
    if (!this.contains(element)) {
        this.add(element)
    }
}

/**
 * Returns false for a null element, otherwise the result of add, which is false when the set
 * already holds it.
 */
fun <T> HashSet<T>.addIfNotNull(element: T?): Boolean {
    return element?.let { this.add(element) } ?: false
}

fun <T> Array<T?>.containsNull() = this.count { it == null } > 0

inline fun <reified T : Any> Array<T?>.filterNotNull(): Array<T> {
    if (!containsNull()) {
        // With no nulls the same array is returned, cast, not a copy.
        return this as Array<T>
    }
    val newSize = this.filterNot { element -> element == null }.count()
    val result = arrayOfNulls<T>(newSize)
    // index walks the source while i walks the result, skipping nulls: for [a, null, b], newSize
    // is 2, i=0 takes index 0, and i=1 skips index 1 to take index 2.
    var index = -1
    for (i in 0 until newSize) {
        while (this[++index] == null) {
        }
        result[i] = requireNotNull(this[index])
    }
    return result as Array<T>
}

fun <T> Array<T>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun Array<String>?.joined(delimiter: String): String {
    return if (this != null && this.isNotEmpty()) {
        val buffer = StringBuffer()
        buffer.append(this[0])
        for (index in 1 until this.count()) {
            buffer.append(delimiter)
            buffer.append(this[index])
        }
        buffer.toString()
    } else ""
}

/**
 * For a list of 5 and numElements 2, subList(3, 5) is returned, which is a view of this list
 * rather than a copy.
 */
fun <T> List<T>.suffix(numElements: Int): List<T> {
    if (this.isEmpty()) {
        return emptyList()
    } else if (this.count() <= numElements) {
        return this
    }
    val count = this.count()
    return this.subList(count - numElements, count)
}

inline fun <reified T> List<T>?.toArray(): Array<T> {
    return when {
        this == null -> emptyArray()
        else -> this.toTypedArray()
    }
}

/**
 * The reified T lets the TypeToken carry the element type, so Gson serialises with it before the
 * JSON text is turned into a JsonArray.
 */
inline fun <reified T> Array<T>?.toJsonArray(): JsonArray {
    return when {
        this == null -> JsonArray()
        else -> {
            val type = object : TypeToken<Array<T>>() {}.type

            val byteArray = Gson().toJson(this, type)
            byteArray.toJsonElementNullable().asJsonArrayValue()
        }
    }
}

/**
 * A non-null array is copied into a new ArrayList, so later changes to the list do not touch the
 * array.
 */
fun <T> Array<T>?.toList(): List<T> {
    return when {
        this == null -> emptyList()
        else -> this.copyOf().toCollection(ArrayList())
    }
}

// Expects the values in the order top, left, bottom, right
fun Array<String>.toRectF(): RectF {
    // Stays the zero rectangle when a value fails to parse, because the assignment below never
    // completes.
    var square = RectF(0f, 0f, 0f, 0f)
    try {
        square = if (this.size == 4) {
            val top = this[0].toFloat()
            val left = this[1].toFloat()
            val bottom = this[2].toFloat()
            val right = this[3].toFloat()
            // RectF takes left, top, right, bottom, so the input order is rearranged here.
            RectF(
                left,
                top,
                right,
                bottom
            )
        } else {
            RectF(0f, 0f, 0f, 0f)
        }
    } catch (ignore: NumberFormatException) {

    }
    return square
}


fun <T> MutableCollection<T>.addIfNeeded(collection: Collection<T>) {
    for (element in collection) {
        if (!contains(element)) {
            add(element)
        }
    }
}

inline fun <reified T> List<T>?.toJsonArray(): JsonArray {
    return when {
        this == null -> JsonArray()
        else -> {
            val type = object : TypeToken<List<T>>() {}.type

            val byteArray = Gson().toJson(this, type)
            byteArray.toJsonElementNullable().asJsonArrayValue()
        }
    }
}

/**
 * The delimiter goes only between elements: [1, 2, 3] with "," gives "1,2,3", and an empty list
 * gives an empty string.
 */
fun <T> List<T>?.joined(delimiter: String): String {
    return when {
        this == null -> ""
        else -> {
            val stringBuilder = StringBuilder()
            this.forEachIndexed { index, t ->
                stringBuilder.append(t)
                if (index < this.size - 1) {
                    stringBuilder.append(delimiter)
                }
            }
            stringBuilder.toString()
        }
    }
}

/**
 * Elements follow the set's iteration order.
 */
fun <T> Set<T>?.joined(delimiter: String): String {
    return when {
        this == null -> ""
        else -> {
            val stringBuilder = StringBuilder()
            this.forEachIndexed { index, t ->
                stringBuilder.append(t)
                if (index < this.size - 1) {
                    stringBuilder.append(delimiter)
                }
            }
            stringBuilder.toString()
        }
    }
}
