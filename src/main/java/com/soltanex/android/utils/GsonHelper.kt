package com.soltanex.android.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson conversions between model objects, maps, lists, raw data and JSON trees.
 */
object GsonHelper {

    private val gson: Gson by lazy { Gson() }

    /**
     * The JSON tree of the object by its fields; null gives JsonNull.
     */
    fun serialize(inObject: Any?): JsonElement {
        if (inObject == null) return JsonNull.INSTANCE
        return gson.toJsonTree(inObject)
    }

    /**
     * The JSON tree of the object written by the given serializer for its class.
     */
    fun serialize(inObject: Any?, inClass: Class<*>, inSerializer: JsonSerializer<*>): JsonElement {
        if (inObject == null) return JsonNull.INSTANCE
        val localGson = GsonBuilder().registerTypeAdapter(inClass, inSerializer).create()
        return localGson.toJsonTree(inObject, inClass)
    }

    /**
     * The object read from the JSON object by its fields, or null for null input.
     */
    fun <T> deserialize(inJson: JsonObject?, inClass: Class<T>): T? {
        if (inJson == null) return null
        return gson.fromJson(inJson, inClass)
    }

    /**
     * The object read from the JSON by the given deserializer for its class, or null.
     */
    fun <T> deserialize(inJson: JsonElement?, inClass: Class<T>, inDeserializer: JsonDeserializer<*>): T? {
        if (inJson == null) return null
        val localGson = GsonBuilder().registerTypeAdapter(inClass, inDeserializer).create()
        return localGson.fromJson(inJson, inClass)
    }

    /**
     * The value of the given (generic) type read from the JSON, or null.
     */
    fun <T> deserialize(inJson: JsonElement?, inType: Type): T? {
        if (inJson == null) return null
        return gson.fromJson<T>(inJson, inType)
    }

    /**
     * The JSON object in the UTF-8 data; null for no data or data holding another JSON value.
     * @throws JsonParseException when the data is not JSON
     */
    @Throws(JsonParseException::class)
    fun jsonObjectFromData(inData: ByteArray?): JsonObject? {
        val element = elementFromData(inData) ?: return null
        return if (element.isJsonObject) element.asJsonObject else null
    }

    /**
     * The JSON array in the UTF-8 data; null for no data, data that is not JSON or another value.
     */
    fun jsonArrayFromData(inData: ByteArray?): JsonArray? {
        val element = try {
            elementFromData(inData)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        return if (element.isJsonArray) element.asJsonArray else null
    }

    /**
     * The object's members as a map (nested objects as maps, arrays as lists, numbers as
     * Double); null gives an empty map.
     */
    fun mapFromJson(inJson: JsonObject?): HashMap<String, Any> {
        if (inJson == null || inJson.isJsonNull) return HashMap()
        val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
        return gson.fromJson(inJson, mapType) ?: HashMap()
    }

    fun mapToJson(inMap: Map<*, *>): JsonObject {
        return gson.toJsonTree(inMap).asJsonObject
    }

    fun mapToJson(inMap: Map<*, *>, inType: Type): JsonObject {
        return gson.toJsonTree(inMap, inType).asJsonObject
    }

    fun arrayListToJson(inList: List<*>): JsonArray {
        return gson.toJsonTree(inList).asJsonArray
    }

    fun arrayListToJson(inList: List<*>, inType: Type): JsonArray {
        return gson.toJsonTree(inList, inType).asJsonArray
    }

    /**
     * The array's elements as a list, or null for a null array.
     */
    fun <T> arrayListFromJson(inJson: JsonArray?): ArrayList<T>? {
        if (inJson == null || inJson.isJsonNull) return null
        val listType = object : TypeToken<ArrayList<Any>>() {}.type
        return gson.fromJson(inJson, listType)
    }

    private fun elementFromData(inData: ByteArray?): JsonElement? {
        if (inData == null || inData.isEmpty()) return null
        return JsonParser.parseString(String(inData, Charsets.UTF_8))
    }
}
