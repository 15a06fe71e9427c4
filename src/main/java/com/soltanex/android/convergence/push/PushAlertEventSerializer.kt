/*
 * Converts push alert events between Gson JSON trees, JSON strings and PushAlertEvent objects. The
 * companion functions are the entry points. Single-object paths hand a new instance of this class
 * to GsonHelper. The array paths build a local Gson with this class registered as the
 * PushAlertEvent adapter, so Gson calls the instance deserialize and serialize once per element.
 * Those instance methods only delegate to PushAlertEvent.Builder().buildFromJson and
 * PushAlertEvent.toJson.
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

class PushAlertEventSerializer : JsonDeserializer<PushAlertEvent?>, JsonSerializer<PushAlertEvent?> {
    companion object {
        fun deserialize(jsonObject: JsonObject?): PushAlertEvent? {
            if (jsonObject == null) return null

            return GsonHelper.deserialize(
                jsonObject,
                PushAlertEvent::class.java,
                PushAlertEventSerializer()
            )
        }

        /**
         * A new Gson is built on every call. The anonymous TypeToken subclass keeps the generic
         * element type at runtime, so each element passes through this class. An element for which
         * deserialize returns null stays in the list as a null entry rather than being dropped.
         */
        fun deserializeArray(objArray: JsonArray): MutableList<PushAlertEvent?>? {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(PushAlertEvent::class.java, PushAlertEventSerializer())
            val localGson = gsonBuilder.create()
            return localGson.fromJson<MutableList<PushAlertEvent?>?>(
                objArray,
                object : TypeToken<ArrayList<PushAlertEvent?>?>() {
                }.type)
        }

        /**
         * When toJsonObjectNullable gives null, deserialize returns null for it.
         */
        fun deserializeFromString(jsonString: String): PushAlertEvent? {
            val jsonObject = jsonString.toJsonObjectNullable()
            return deserialize(jsonObject)
        }

        fun serialize(alertEvent: PushAlertEvent?): JsonObject? {
            if (alertEvent == null) return null
            return GsonHelper.serialize(alertEvent, PushAlertEvent::class.java, PushAlertEventSerializer())
                .asJsonObjectNullable()
        }

        fun serializeArray(alertEvents: MutableList<PushAlertEvent?>?): JsonArray {
            // Null and empty lists both give a new empty array without building a Gson, so callers
            // never receive null.
            if (alertEvents.isNullOrEmpty()) {
                return JsonArray()
            }
            val gsonBuilder = GsonBuilder()
                .apply {
                    this.registerTypeAdapter(PushAlertEvent::class.java, PushAlertEventSerializer())
                }
            val gson = gsonBuilder.create()
            // The list is written to a string and parsed back to get a JsonArray tree; asJsonArray
            // holds because a list serializes to a JSON array.
            val jsonString = gson.toJson(alertEvents)
            return JsonParser.parseString(jsonString).asJsonArray
        }

        fun serializeToString(alertEvent: PushAlertEvent?): String? {
            return serialize(alertEvent)?.toString()
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): PushAlertEvent? {
        if (jsonElement == null) return null

        try {
            // asJsonObject throws IllegalStateException when the element is not a JSON object,
            // such as a primitive or an array. That exception, and any of the same type from
            // buildFromJson, is swallowed and the method returns null instead.
            return PushAlertEvent.Builder().buildFromJson(jsonElement.asJsonObject)
        } catch (_: IllegalStateException) {
        }

        return null
    }

    override fun serialize(
        alertEvent: PushAlertEvent?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement? {
        return PushAlertEvent.toJson(alertEvent)
    }
}
