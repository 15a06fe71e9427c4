/*
 * Wraps the default SharedPreferences in a singleton with typed getters and setters keyed by
 * string. Reads go through getPreferences, which resolves the preferences lazily from
 * ResourceHelper.appContext() unless initialize already set them. Writes go through one shared
 * Editor, so setters only stage changes until synchronize or commitSynchronously runs. Richer
 * types are layered on strings or ints: JSON as text, lists and sets joined with commas, doubles
 * scaled into an Int, and encoded or encrypted text via CryptoHelper. With no context, getters
 * return zero, false, null or the given default, and setters do nothing.
 */
package com.soltanex.android.core.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateSerializer
import com.soltanex.android.utils.CryptoHelper
import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.joined
import com.soltanex.android.utils.extensions.isNotEmpty
import com.soltanex.android.utils.extensions.splitToArray
import com.soltanex.android.utils.extensions.splitToSet
import com.soltanex.android.utils.extensions.toJsonArrayNullable
import com.soltanex.android.utils.extensions.toJsonObjectNullable
import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Prefs {

    /**
     * Once set, it is never cleared. Both initialize and getPreferences fill it.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Every setter and removeKey share this one editor, so their changes pile up and land
     * together. A read before synchronize or commitSynchronously still sees the old value, because
     * SharedPreferences only reflects an editor's changes after apply or commit.
     */
    private var editor: SharedPreferences.Editor? = null

    fun floatForKey(inKey: String): Float {
        // A missing key and an absent context both give 0f, which this result cannot tell apart;
        // floatObjectForKey can.
        return getPreferences()?.getFloat(inKey, 0f) ?: 0f
    }

    fun integerForKey(inKey: String): Int {
        return getPreferences()?.getInt(inKey, 0) ?: 0
    }

    fun longForKey(inKey: String): Long {
        return getPreferences()?.getLong(inKey, 0) ?: 0
    }

    @JvmStatic
    fun booleanForKey(inKey: String): Boolean {
        return getPreferences()?.getBoolean(inKey, false) ?: false
    }

    // Doubles are stored as integers scaled by one million
    @JvmStatic
    fun doubleForKey(inKey: String): Double {
        val intNullable = getPreferences()?.getInt(inKey, 0) ?: 0
        // Example: a stored 1500000 reads back as 1.5.
        return intNullable.toDouble() / 1000000
    }

    @JvmStatic
    fun stringForKey(inKey: String): String? {
        return getPreferences()?.getString(inKey, null)
    }

    fun jsonObjectForKey(inKey: String): JsonObject? {
        // An empty stored object is treated like a missing one and yields null.
        return stringForKey(inKey).toJsonObjectNullable().takeIf { it.isNotEmpty() }
    }

    fun jsonArrayForKey(inKey: String): JsonArray? {
        return stringForKey(inKey).toJsonArrayNullable().takeIf { it.isNotEmpty() }
    }

    fun setFloatForKey(inFloat: Float, inKey: String) {
        getEditor()?.putFloat(inKey, inFloat)
    }

    fun setIntegerForKey(inInteger: Int, inKey: String) {
        getEditor()?.putInt(inKey, inInteger)
    }

    fun setLongForKey(inLong: Long, inKey: String) {
        getEditor()?.putLong(inKey, inLong)
    }

    fun setBooleanForKey(inBool: Boolean, inKey: String) {
        getEditor()?.putBoolean(inKey, inBool)
    }

    fun setDoubleForKey(inDouble: Double, inKey: String) {
        // Example: 1.2345678 becomes 1234567, losing the seventh decimal because toInt truncates
        // toward zero. Inputs beyond about ±2147.48 saturate at Int's bounds, and NaN becomes 0.
        val intValue = (inDouble * 1000000).toInt()
        getEditor()?.putInt(inKey, intValue)
    }

    fun setStringForKey(inString: String, inKey: String) {
        getEditor()?.putString(inKey, inString)
    }

    fun setJsonObjectForKey(inMap: JsonObject, inKey: String) {
        setStringForKey(inMap.toString(), inKey)
    }

    fun setJsonArrayForKey(inArray: JsonArray, inKey: String) {
        setStringForKey(inArray.toString(), inKey)
    }

    fun stringArrayForKey(inKey: String): Array<String>? {
        // Stored text is split on commas, so an element that itself contained a comma comes back
        // as two elements. A missing key gives null.
        return stringForKey(inKey)?.splitToArray(",")
    }

    fun stringListForKey(inKey: String): List<String>? {
        // The split result is copied into a new ArrayList, so the returned list does not share
        // storage with the array.
        return stringForKey(inKey)?.splitToArray(",")?.let { ArrayList(listOf(*it)) }
    }

    fun mapForKey(inKey: String): HashMap<String, Any>? {
        return stringForKey(inKey)?.let { str ->
            val jsonObject = str.toJsonObjectNullable()
            GsonHelper.mapFromJson(jsonObject)
        }
    }

    fun setMapForKey(inMap: HashMap<String, Any>, inKey: String) {
        setJsonObjectForKey(GsonHelper.mapToJson(inMap), inKey)
    }

    fun setStringArrayForKey(stringArray: Array<String>, key: String) {
        val arrayString = stringArray.joined(",")
        setStringForKey(arrayString, key)
    }

    fun encodeStringForKey(inString: String, inKey: String) {
        // When the encoder returns null, nothing is written and any earlier value under the key
        // stays in place.
        val encodedString = CryptoHelper.encryptStringBase64(inString)
        if (encodedString != null) {
            setStringForKey(encodedString, inKey)
        }
    }

    fun decodeStringForKey(inKey: String): String? {
        val encodedString = stringForKey(inKey)
        return encodedString?.let { CryptoHelper.decryptStringBase64(it) }
    }

    fun encryptStringForKey(inString: String, inKey: String) {
        // Two transforms are stacked here, DESede first and then the Base64 step in
        // encodeStringForKey. Text saved this way must be read through decryptStringForKey, which
        // undoes them in reverse order.
        val encryptedString = CryptoHelper.encryptStringDESede(inString)
        if (encryptedString != null) {
            encodeStringForKey(encryptedString, inKey)
        }
    }

    fun decryptStringForKey(inKey: String): String? {
        // A missing key gives null without calling either decryptor.
        val encodedString = decodeStringForKey(inKey)
        return encodedString?.let { CryptoHelper.decryptStringDESede(it) }
    }

    fun floatForKeyWithDefault(inKey: String, inDefault: Float): Float {
        return getPreferences()?.getFloat(inKey, inDefault) ?: inDefault
    }

    fun integerForKeyWithDefault(inKey: String, inDefault: Int): Int {
        return getPreferences()?.getInt(inKey, inDefault) ?: inDefault
    }

    fun longForKeyWithDefault(inKey: String, inDefault: Long): Long {
        return getPreferences()?.getLong(inKey, inDefault) ?: inDefault
    }

    fun booleanForKeyWithDefault(inKey: String, inDefault: Boolean): Boolean {
        return getPreferences()?.getBoolean(inKey, inDefault) ?: inDefault
    }

    fun doubleForKeyWithDefault(inKey: String, inDefault: Double): Double {
        // A missing key gives the default; a stored value is read back from its Int form.
        val intNullable = if (contains(inKey)) getPreferences()?.getInt(inKey, 0) else null
        // Example: a stored 2500000 gives 2.5, and a stored 0 gives 0.0 rather than the default.
        // With no key, or no context, inDefault is returned.
        return intNullable?.let { it.toDouble() / 1000000 } ?: inDefault
    }

    fun stringForKeyWithDefault(inKey: String, inDefault: String): String {
        return getPreferences()?.getString(inKey, inDefault) ?: inDefault
    }

    fun floatObjectForKey(inKey: String): Float? {
        // Checking contains first separates a stored zero from a missing key; floatForKey reports
        // both as 0f.
        return if (contains(inKey)) {
            floatForKey(inKey)
        } else null
    }

    fun integerObjectForKey(inKey: String): Int? {
        return if (contains(inKey)) {
            integerForKey(inKey)
        } else null
    }

    fun longObjectForKey(inKey: String): Long? {
        return if (contains(inKey)) {
            longForKey(inKey)
        } else null
    }

    fun booleanObjectForKey(inKey: String): Boolean? {
        return if (contains(inKey)) {
            booleanForKey(inKey)
        } else null
    }

    fun doubleObjectForKey(inKey: String): Double? {
        return if (contains(inKey)) {
            doubleForKey(inKey)
        } else null
    }

    fun dateForKey(inKey: String): Date? {
        return if (contains(inKey)) {
            // An empty stored object gives null without reaching DateSerializer.
            jsonObjectForKey(inKey)?.let { DateSerializer.deserialize(it) }
        } else null
    }

    fun setDateForKey(inDate: Date, inKey: String) {
        // When serialize returns null, nothing is written and any earlier date under the key
        // remains.
        DateSerializer.serialize(inDate)?.let {
            setJsonObjectForKey(it, inKey)
        }
    }

    fun contains(inKey: String): Boolean {
        return getPreferences()?.contains(inKey) ?: false
    }

    fun removeKey(inKey: String) {
        // As with the setters, removal is only staged on the shared editor until synchronize or
        // commitSynchronously runs.
        getEditor()?.remove(inKey)
    }

    fun stringSetForKey(key: String): Set<String>? {
        return stringForKey(key)?.splitToSet(",")
    }

    fun setStringSetForKey(stringSet: Set<String>, key: String) {
        // Elements are written in the set's iteration order. Reading back through stringSetForKey
        // returns a set again.
        setStringForKey(stringSet.joined(","), key)
    }

    fun setStringListForKey(inStringArray: List<String>, inKey: String) {
        setStringForKey(inStringArray.joined(","), inKey)
    }

    fun synchronize() {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting success.
        getEditor()?.apply()
    }

    fun commitSynchronously() {
        // commit blocks until the disk write finishes. Its Boolean success result is not passed
        // back to the caller.
        getEditor()?.commit()
    }

    fun initialize(inContext: Context) {
        // Only the first call has any effect. Later calls, even with another context, keep the
        // existing preferences and editor.
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(inContext)
            editor = sharedPreferences?.edit()
        }
    }

    // Lazily resolves the default preferences once an application context is available
    private fun getPreferences(): SharedPreferences? {
        // The context is checked on every call, even after caching. When no app context is
        // available this returns null, even if initialize already stored preferences.
        val appContext = ResourceHelper.appContext()
        if (appContext != null) {
            sharedPreferences =
                sharedPreferences ?: PreferenceManager.getDefaultSharedPreferences(appContext)
            return sharedPreferences!!
        }
        return null
    }

    @SuppressLint("CommitPrefEdits")
    private fun getEditor(): SharedPreferences.Editor? {
        val preferences = getPreferences()
        if (preferences != null) {
            // The editor is created once and then reused, so later setters add to the same pending
            // batch. The CommitPrefEdits suppression covers this edit() call, which is not
            // followed right away by apply or commit.
            editor = editor ?: preferences.edit()
            return editor!!
        }
        return null
    }
}
