package com.soltanex.android.utils.extensions

import android.net.Uri
import android.os.Parcel
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.StringHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Matcher

/**
 * Checks whether the current string is valid or not
 *
 * @return true if the current string is valid (has a value and is not equal to the word null)
 */
fun String?.isValid(): Boolean {
    return this != null && length > 0 && !equals("null", ignoreCase = true)
}

fun String?.isNullOrEmpty(): Boolean {
    // The literal "null" counts as empty here only in lower case, while isValid rejects it in any
    // case.
    return this == null || this.length == 0 || this == "null"
}

fun String?.isAlpha(): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        // The quantifier equals the string length, so every character must be an ASCII letter.
        if (matches(("[a-zA-Z]{" + this.length + "}").toRegex())) {
            return true
        }

        return false
    } ?: run {
        return false
    }
}

fun String?.isAlphaForRange(inStartIndex: Int, inEndIndex: Int): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        // The end index is exclusive. Indices outside the string throw rather than return false.
        val substring = substring(inStartIndex, inEndIndex)
        return substring.isAlpha()
    } ?: run {
        return false
    }
}

fun String?.isAlphaNumeric(): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        // \w also matches the underscore, so "a_1" passes.
        if (matches(("\\w{" + this.length + "}").toRegex())) {
            return true
        }

        return false
    } ?: run {
        return false
    }
}

fun String?.isAlphaNumericForRange(inStartIndex: Int, inEndIndex: Int): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        val substring = substring(inStartIndex, inEndIndex)
        return substring.isAlphaNumeric()
    } ?: run {
        return false
    }
}

fun String?.isNumeric(): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        if (matches(("[0-9]{" + this.length + "}").toRegex())) {
            return true
        }

        return false
    } ?: run {
        return false
    }
}

fun String?.isNumericForRange(inStartIndex: Int, inEndIndex: Int): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        val substring = substring(inStartIndex, inEndIndex)
        return substring.isNumeric()
    } ?: run {
        return false
    }
}

fun String?.isComprisedOfCharacterSet(inCharSet: String): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        var returnValue = true

        var index = 0
        // The scan stops at the first character not found in inCharSet. An empty inCharSet makes
        // any valid string fail.
        while (returnValue && index < length) {
            val currentChar = this[index]

            var match = false
            var setIndex = 0
            while (!match && setIndex < inCharSet.length) {
                match = currentChar == inCharSet[setIndex]
                setIndex++
            }

            returnValue = match
            index++
        }

        return returnValue
    } ?: run {
        return false
    }
}

fun String?.isJsonArray(): Boolean {
    return this?.run {
        if (!isValid()) {
            return false
        }

        // Only the first character is checked, so leading whitespace gives false and the rest is
        // not validated as JSON.
        val startChar = this[0]
        return startChar == '['
    } ?: run {
        return false
    }
}

fun String.capitalizeFirstLetter(): String {
    // An empty receiver throws, since there is no first character.
    return substring(0, 1).uppercase(Locale.US) + substring(1)
}

fun String.lastChar(): String {
    // An empty receiver throws.
    return substring(length - 1)
}

fun String?.lastPathComponent(pathSeparator: String?): String? {
    return this?.run {
        if (pathSeparator == null) return null

        // "a/b/c" with "/" gives "c". Without a match, the whole string is returned.
        val index = lastIndexOf(pathSeparator)
        return if (index == -1) {
            this
        } else {
            val substring = this.substring(index + 1, length)
            substring
        }
    } ?: run {
        return null
    }
}

infix fun String.prepend(stringToPrepend: String?): String {
    // A null prefix is concatenated as the text "null".
    return stringToPrepend + this
}

fun String.stripCharacterSet(charSet: String): String {
    // charSet is placed inside a regex character class, so characters such as ']', '\\', '^' and
    // '-' act as regex syntax rather than literals.
    return this.replace(("[" + charSet + "]").toRegex(), "")
}

fun String.stripLeadingWhitespace(): String {
    return this.replace("^\\s+".toRegex(), "")
}

fun String.stripNonAlphaNumeric(): String {
    return this.replace("[^A-Za-z0-9]".toRegex(), "")
}

fun String.stripTrailingWhitespace(): String {
    return this.replace("\\s+$".toRegex(), "")
}

fun String.stripWhitespace(): String {
    return this.replace("\\s+".toRegex(), "")
}

fun String.stripNonNumeric(): String {
    return replace("\\D+".toRegex(), "")
}

fun String.localize(defaultValue: String = this): String {
    // The key itself is the default. A null from ResourceHelper makes requireNotNull throw
    // IllegalArgumentException.
    return requireNotNull(ResourceHelper.getStringByName(this, defaultValue))
}

fun String.localizeOrNull(): String? {
    return ResourceHelper.getStringByName(this)
}

fun String?.replaceAll(search: String?, replace: String?): String? {
    return this?.run {

        // A null search or replacement returns null, not the original string.
        if (search == null || replace == null) {
            return null
        }

        val quotedSearch = Regex.escape(search)
        val quotedReplacement = Matcher.quoteReplacement(replace)
        return this.replace(quotedSearch.toRegex(), quotedReplacement)
    } ?: run {
        null
    }
}

fun String?.toFloatOrNan(): Float {
    return this?.run {
        if (!isValid()) {
            return Float.NaN
        }

        // Any casing of "nan" maps to NaN, as does "null" via isValid.
        if (this.equals(
                "nan",
                ignoreCase = true
            )
        ) {
            return Float.NaN
        }

        return try {
            this.toFloat()
        } catch (exception: NumberFormatException) {
            Float.NaN
        }
    } ?: run {
        Float.NaN
    }
}

fun String?.toDoubleOrNan(): Double {
    return this?.run {
        if (!isValid()) {
            return Double.NaN
        }

        if (this.equals(
                "nan",
                ignoreCase = true
            )
        ) {
            return Double.NaN
        }

        return try {
            this.toDouble()
        } catch (exception: NumberFormatException) {
            Double.NaN
        }
    } ?: run {
        Double.NaN
    }
}

fun String?.addLineBreakAfterSubstring(substring: String?): String? {
    return this?.run {
        if (substring == null) return this

        val index = indexOf(substring)

        if (index == -1) {
            this
        } else {
            // The line separator goes right after the substring, and no character is dropped.
            // For example, "ab: cd" with ":" gives "ab:", the separator, then " cd".
            val menuHeader = this.substring(0, index + substring.length)
            val menuText = this.substring(index + substring.length, length)

            buildString {
                append(menuHeader)
                append(StringHelper.LINE_SEPARATOR)
                append(menuText)
            }
        }
    } ?: run {
        return null
    }
}

fun String?.splitToList(delimiter: String): List<String> {
    // The delimiter is a regular expression. Trailing empty pieces are dropped but leading ones
    // stay: "a,b,," gives [a, b], ",a" gives ["", a], and "" gives an empty list.
    return this?.split(delimiter.toRegex())?.dropLastWhile { it.isEmpty() } ?: run {
        listOf()
    }
}

fun String?.splitToMutableList(delimiter: String): MutableList<String> {
    return this?.split(delimiter.toRegex())?.dropLastWhile { it.isEmpty() }?.toMutableList() ?: run {
        mutableListOf()
    }
}

fun String?.splitToArray(delimiter: String): Array<String> {
    return this?.split(delimiter.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: run {
        arrayOf()
    }
}

fun String?.splitToSet(delimiter: String): Set<String> {
    return this?.split(delimiter.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.toSet() ?: run {
        setOf()
    }
}

/**
 * Splits the current value using the provided delimiter and returns it as a JsonArray value. This
 * operation can never fail.
 *
 * @param delimiter the delimiter used to split the current value
 *
 * @return the current value split using the provided delimiter as a JSON array
 */
fun String?.splitToJsonArray(delimiter: String): JsonArray {
    return this?.run {
        val list = splitToList(delimiter)
        // The list is serialized and parsed back, so every element becomes a JSON string.
        Gson().toJson(list).toJsonElementNullable().asJsonArrayValue()
    } ?: run {
        JsonArray()
    }
}

fun String.substringTo(inSearchSubstring: String): String {
    // Uses the last occurrence: "a.b.c".substringTo(".") gives "a.b".
    val index = lastIndexOf(inSearchSubstring)

    if (index == -1) {
        return this
    }

    return substring(0, index)
}

fun String.substringFrom(
    inSearchSubstring: String,
    inIncludeSearchString: Boolean
): String {
    val startIndex = lastIndexOf(inSearchSubstring)

    if (startIndex == -1) {
        return this
    }

    return if (inIncludeSearchString) {
        substring(startIndex)
    } else {
        substring(startIndex + inSearchSubstring.length)
    }
}

/**
 * Encodes the current string to a UTF-8 compatible value
 *
 * @return a UTF-8 compatible value of the current string
 */
fun String.encodeUTF8(): String {
    // Percent-encodes the UTF-8 bytes, leaving letters, digits and "_-!.~'()*" unchanged.
    return Uri.encode(this)
}

fun String?.parseBoolean(): Boolean {
    if (isNullOrEmpty()) {
        return false
    }

    // Only "yes", "true" and "1" in any case are true. Everything else is false.
    val normalizedValue = this?.lowercase(Locale.US)
    val isYes = normalizedValue == "yes"
    val isTrue = normalizedValue == "true"
    val isOne = normalizedValue == "1"

    return isYes || isTrue || isOne
}

/**
 * This extension function ensures that a string valid JSON array otherwise null is returned.  The purpose of this is to prevent some exceptions.
 *
 * @return returns JsonArray or null
 */
fun String?.toJsonArrayNullable(): JsonArray? {
    // NOTE: Run the value through a JSON reader to ensure that the string is a valid JSON array otherwise, null is returned.  The purpose of this is to prevent some exceptions.
    val jsonElement = this?.toJsonElementNullable()
    // NOTE: Proxy the value to asJsonArrayNullable.
    return jsonElement?.asJsonArrayNullable();
}

/**
 * This extension function ensures that a string valid JSON array otherwise null is returned.  The purpose of this is to prevent some exceptions.
 *
 * @return returns JsonArray
 */
fun String?.toJsonArrayValue(): JsonArray {
    return this?.toJsonArrayNullable() ?: run {
        JsonArray()
    }
}

/**
 * This extension function ensures that a string is valid JSON otherwise null is returned.  The purpose of this is to prevent some exceptions.
 *
 * @return returns JsonElement or null
 */
fun String?.toJsonElementNullable(): JsonElement? {
    this?.run {
        try {
            // NOTE: Run the value through a JSON reader to ensure that the string is valid JSON otherwise, null is returned.  The purpose of this is to prevent some exceptions.
            if (isValid()) {
                val gson = Gson()
                // NOTE: Lenient parsing also accepts JSON that is not strictly well-formed.
                val reader = JsonReader(StringReader(this))
                // Lenient mode also accepts input such as unquoted names or single-quoted strings.
                reader.isLenient = true
                return gson.fromJson<JsonElement>(reader, JsonElement::class.java)
            }
        } catch (exception: JsonSyntaxException) {
            // Only syntax errors are caught and turned into a null result; any other exception
            // from Gson propagates to the caller.
            exception.printStackTrace()
        }
    }

    return null
}

/**
 * This extension function ensures that a string is valid JSON otherwise null is returned.  The purpose of this is to prevent some exceptions.
 *
 * @return returns JsonObject or null
 */
fun String?.toJsonObjectNullable(): JsonObject? {
    return this?.run {
        // NOTE: Run the value through a JSON reader to ensure that the string is a valid JSON object otherwise, null is returned.  The purpose of this is to prevent some exceptions.
        val jsonElement = this.toJsonElementNullable()
        // NOTE: Proxy the value to asJsonObjectNullable.
        return jsonElement?.asJsonObjectNullable()
    } ?: run {
        null
    }
}

/**
 * This extension function ensures that a string valid JSON object otherwise an empty JSON object is instantiated and returned.  The purpose of this is to prevent some exceptions and make sure data is always returned.
 *
 * @return returns JsonObject
 */
fun String?.toJsonObjectValue(): JsonObject {
    return this?.toJsonObjectNullable() ?: run {
        JsonObject()
    }
}

/**
 * Reads a string value followed by a second string; the value is returned only if the second string is not empty.
 */
fun Parcel.readNullableString(): String? {
    // The parcel holds two strings per value: the value, then a marker. Both are always read so
    // the parcel position advances, and the value is kept only when the marker is neither null,
    // empty nor the literal "null".
    val value = readString()
    return if (readString().isNullOrEmpty()) null else value
}

/**
 * Removes all diacritical marks applied to characters on the current string value and returns the result as a new string value.
 */
fun String?.removeDiacriticals(): String? {
    return this?.run {
        // NFD splits a letter like é into e plus a combining accent, which the next line removes,
        // so "café" becomes "cafe".
        val normalizedText = Normalizer.normalize(this, Normalizer.Form.NFD)
        return normalizedText.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    } ?: run {
        return null
    }
}
