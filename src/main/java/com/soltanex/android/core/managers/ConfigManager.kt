package com.soltanex.android.core.managers

import android.os.Build
import com.soltanex.android.utils.FileHelper
import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.extensions.isNullOrEmpty
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.Observable

/**
 * Reader for the platform config property lists; Android values take precedence over iOS values.
 */
object ConfigManager : Observable() {

    /**
     * Both lists are read once, on first use of the object, and never reloaded. Either may be
     * null, and then every lookup falls through to the other list or to the default.
     */
    private var iosConfig: Map<String, Any>?
    private var androidConfig: Map<String, Any>?

    init {
        iosConfig = FileHelper.loadAssetPropertyListDictionary("plist/ios_config.plist")
        androidConfig = FileHelper.loadAssetPropertyListDictionary("plist/android_config.plist")
    }

    /**
     * Retrieves the value contained in key of a given map.
     *
     * @param inMap A map of String-Object mapping
     * @param inKey A key which can be found in the specified map
     * @return The value contained in the key of the specified map, or null
     */
    @Suppress("UNCHECKED_CAST")
    private fun valueFromMap(inMap: Map<String, Any>?, inKey: String): Any? {
        // A missing map behaves like a missing key.
        return if (inMap == null) null else inMap[inKey]
    }

    /**
     * Returns the list contained under key in the config set.
     *
     * @param inKey A key which can be found in the config file
     * @return The value contained in the first key found in the config file
     */
    @Suppress("UNCHECKED_CAST")
    fun arrayForKey(inKey: String): List<Any>? {
        // Android first, iOS only when the Android value is absent. A key present with another
        // type throws ClassCastException instead of falling back; the same holds for the other
        // typed getters.
        var outObject = valueFromMap(androidConfig, inKey) as List<Any>?
        if (outObject == null) outObject = valueFromMap(iosConfig, inKey) as List<Any>?

        return outObject
    }

    /**
     * Returns the boolean value for specified key or the default value
     * if the key is not present.
     *
     * @param inKey A key which can be found in the config file
     * @return The boolean contained in the first key found in the config file, defaults to false
     */
    fun booleanForKey(inKey: String): Boolean {
        // Absent from both lists means false.
        var out = valueFromMap(androidConfig, inKey) as Boolean?
        if (out == null) out = valueFromMap(iosConfig, inKey) as Boolean?
        if (null == out) out = false
        return out
    }

    /**
     * Returns the dictionary object for the specified key in the config file or null.
     *
     * @param inKey A key which can be found in the Config.
     * @return The dictionary contained in the first key found in the Config file
     */
    @Suppress("UNCHECKED_CAST")
    fun dictionaryForKey(inKey: String): MutableMap<String, Any>? {
        var out = valueFromMap(androidConfig, inKey) as MutableMap<String, Any>?
        out ?: run { out = valueFromMap(iosConfig, inKey) as MutableMap<String, Any>? }
        // Returns a copy so callers such as getFeaturesJson can remove and reinsert keys without
        // altering the loaded config. The copy is shallow, so nested maps and lists are still
        // shared.
        return out?.toMutableMap()
    }

    /**
     * Returns a formatted Android device info string (Android %s, SDK %d).
     *
     * @return The device info formatted based on the above guidelines
     */
    fun formattedAndroidVersion(): String {
        // Locale.US keeps the SDK number in ASCII digits whatever the device language.
        return String.format(Locale.US, "(Android %s, SDK %d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
    }

    /**
     * Returns a formatted app version info string (%s %s build %d).
     *
     * @return The app version info formatted based on the above guidelines
     */
    fun formattedAppVersion(): String {
        return String.format(Locale.US, "%s %s build %d",
                PlatformHelper.appName,
                PlatformHelper.appVersionString,
                PlatformHelper.buildNumber)
    }

    /**
     * Returns a formatted Android device hardware info string (Device: %s %s).
     *
     * @return The device hardware info formatted based on the above guidelines
     */
    fun formattedDeviceVersion(): String {
        return String.format("Device: %s %s", Build.MANUFACTURER, Build.MODEL)
    }

    /**
     * Returns the features from the platform abstracted config as JSON.
     *
     * @return The available InAppStore features
     */
    fun getFeaturesJson(): JsonObject {
        // Absent features give an empty object rather than null.
        val outMapping = dictionaryForKey("features") ?: return JsonObject()

        // Iterates over a snapshot of the keys, because the loop removes and reinserts entries
        // while it runs.
        val outIterator = HashSet(outMapping.keys)
        for (key in outIterator) {
            // The copy keeps insertion order, so removing and reinserting moves each ordinary key
            // to the end. "free", "authenticationRequired" and keys starting with "." end up ahead
            // of them, and the rest follow in the snapshot's hash order. No key is dropped.
            if (key != "free" && key != "authenticationRequired") {
                if (key.startsWith(".")) continue
                val outValue = outMapping[key]
                outMapping.remove(key)
                outValue?.let { outMapping[key] = it }
            }
        }

        return GsonHelper.mapToJson(outMapping)
    }

    /**
     * Returns the features from the platform abstracted config.
     *
     * @return The available InAppStore features
     */
    val featuresMap: Map<String, Any>
        get() {
            // Same reordering as getFeaturesJson. Each read builds a fresh copy, so mutating the
            // result leaves the config untouched.
            val outMapping = dictionaryForKey("features") ?: return emptyMap()

            val outIterator = HashSet(outMapping.keys)
            for (key in outIterator) {
                if (key != "free" && key != "authenticationRequired") {
                    if (key.startsWith(".")) continue
                    val outValue = outMapping[key]
                    outMapping.remove(key)
                    outValue?.let { outMapping[key] = it }
                }
            }

            return outMapping
        }

    /**
     * Returns the store product identifiers from the platform abstracted config.
     *
     * @return The list of available InAppStore products
     */
    fun getStoreProducts(): List<String>? {
        // Every feature key except the two flags counts as a product, including keys starting with
        // ".". The result is never null and is empty when no features are configured.
        val products = featuresMap.keys.toMutableSet()

        products.remove("free")
        products.remove("authenticationRequired")

        return ArrayList(products)
    }

    /**
     * Returns the int value for specified key or 0 if the key isn't present.
     *
     * @param inKey A key which can be found in the config file
     * @return The int contained in the first key found in the config file
     */
    fun integerForKey(inKey: String): Int {
        // Absent from both lists means 0.
        var out = valueFromMap(androidConfig, inKey) as Int?
        if (out == null) out = valueFromMap(iosConfig, inKey) as Int?
        if (null == out) out = 0
        return out
    }

    /**
     * Returns the int value for specified key or defaultValue if the key isn't present.
     *
     * @param inKey A key which can be found in the config file
     * @return The int contained in the first key found in the config file
     */
    fun integerForKeyWithDefault(inKey: String, inDefaultValue: Int): Int {
        // The default applies only when neither list has the key; a stored 0 is returned as is.
        var out = valueFromMap(androidConfig, inKey) as Int?
        if (out == null) out = valueFromMap(iosConfig, inKey) as Int?
        if (null == out) out = inDefaultValue
        return out
    }

    /**
     * Returns the array list for the specified key in the Config file or null.
     *
     * @param inKey A key which can be found in the config file
     * @return The array list contained in the first key found in the config file
     */
    fun jsonArrayForKey(inKey: String): JsonArray? {
        val out: List<Any> = arrayForKey(inKey) ?: return null
        // The anonymous TypeToken subclass keeps the generic List<Any> type available to Gson at
        // runtime, which erasure would otherwise lose.
        val listType = object : TypeToken<List<Any>>() {}.type
        return GsonHelper.arrayListToJson(out, listType)
    }

    /**
     * Returns the dictionary object for the specified key in the config file or null.
     *
     * @param inKey A key which can be found in the config file
     * @return The dictionary contained in the first key found in the config file
     */
    fun jsonObjectForKey(inKey: String): JsonObject? {
        val out: Map<String, Any> = dictionaryForKey(inKey) ?: return null
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        return GsonHelper.mapToJson(out, mapType)
    }

    /**
     * Returns the long value for specified key or 0 if the key isn't present.
     *
     * @param inKey A key which can be found in the config file
     * @return The long contained in the first key found in the config file
     */
    fun longForKey(inKey: String): Long {
        var out = valueFromMap(androidConfig, inKey) as Long?
        if (out == null) out = valueFromMap(iosConfig, inKey) as Long?
        if (null == out) out = 0L
        return out
    }

    /**
     * Returns the primary app URL scheme from the config.
     *
     * @return String The last URL scheme not starting with "fb", lowercased, or null
     */
    fun urlScheme(): String? {
        val schemes = urlSchemes()
        // Drops schemes beginning with "fb" and returns the last one left, lowercased, e.g.
        // ["fb123", "MyApp"] -> "myapp". Null when the list is missing or nothing remains.
        return schemes?.filter { s -> !s.startsWith("fb") }?.map { s -> s.lowercase(Locale.US) }?.lastOrNull()
    }

    /**
     * Returns the string value for the given key.
     *
     * @param inKey A key which can be found in the config file
     * @return The string contained in the first key found in the config file
     */
    fun stringForKey(inKey: String): String? {
        // Unlike the other getters, an empty Android string also falls back to iOS, and a
        // non-string Android value is skipped via as?. The iOS value uses a hard cast.
        var outString = valueFromMap(androidConfig, inKey) as? String
        if (outString.isNullOrEmpty()) outString = valueFromMap(iosConfig, inKey) as String?
        return outString
    }

    /**
     * Returns the list of URL schemes from the config.
     *
     * @return List<String> List of URL schemes
     */
    @Suppress("UNCHECKED_CAST")
    fun urlSchemes(): List<String>? {
        // Unchecked cast: elements are not checked to be strings until they are used.
        return arrayForKey("urlSchemes") as List<String>?
    }

}
