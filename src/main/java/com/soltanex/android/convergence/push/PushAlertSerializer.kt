/*
 * Converts PushAlert objects to and from Gson JSON trees and strings. The companion functions are
 * the entry points. The array paths register a new instance of this class with a local Gson, so
 * each list element passes through the instance deserialize or serialize, which delegate to
 * PushAlert.Builder().buildFromJson and PushAlert.toJson. Single-object serialization goes through
 * GsonHelper with this class, while single-object deserialization calls the builder directly.
 */
package com.soltanex.android.convergence.push

import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.extensions.asJsonObjectNullable
import com.soltanex.android.utils.extensions.toJsonObjectNullable
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PushAlertSerializer : JsonSerializer<PushAlert?>, JsonDeserializer<PushAlert?> {
    companion object {
        fun deserialize(jsonObject: JsonObject?): PushAlert? {
            if (jsonObject == null) return null

            // Unlike the instance method, this path has no IllegalStateException catch, so such an
            // exception from buildFromJson reaches the caller.
            return PushAlert.Builder().buildFromJson(jsonObject)
        }

        fun deserializeArray(objArray: JsonArray): MutableList<PushAlert?>? {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(PushAlert::class.java, PushAlertSerializer())
            val localGson = gsonBuilder.create()
            // An element for which the instance deserialize returns null stays in the list as a
            // null entry.
            return localGson.fromJson<MutableList<PushAlert?>?>(
                objArray,
                object : TypeToken<ArrayList<PushAlert?>?>() {
                }.type)
        }

        fun deserializeFromString(jsonString: String): PushAlert? {
            val jsonObject = jsonString.toJsonObjectNullable()
            return deserialize(jsonObject)
        }

        fun serialize(pushAlert: PushAlert?): JsonObject? {
            if (pushAlert == null) return null
            return GsonHelper.serialize(pushAlert, PushAlert::class.java, PushAlertSerializer()).asJsonObjectNullable()
        }

        fun serializeArray(alerts: MutableList<PushAlert?>?): JsonArray {
            // Returns an empty array, never null, for both a null and an empty list.
            if (alerts.isNullOrEmpty()) {
                return JsonArray()
            }
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(PushAlert::class.java, PushAlertSerializer())
            val gson = gsonBuilder.create()
            // Serializing to a string and reparsing yields a JsonArray tree; a list serializes to
            // a JSON array, so asJsonArray holds.
            val jsonString = gson.toJson(alerts)
            return JsonParser.parseString(jsonString).asJsonArray
        }

        fun serializeToString(pushAlert: PushAlert?): String? {
            return serialize(pushAlert)?.toString()
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): PushAlert? {
        if (jsonElement == null) return null
        try {
            // A non-object element makes asJsonObject throw IllegalStateException, which turns
            // into a null result here.
            return PushAlert.Builder().buildFromJson(jsonElement.asJsonObject)
        } catch (_: IllegalStateException) {
        }
        return null
    }

    override fun serialize(
        pushAlert: PushAlert?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement? {
        return PushAlert.toJson(pushAlert)
    }
}
