/*
 * Converts MapLayer values to and from Gson JSON trees, strings and arrays. The companion helpers
 * all route through the instance adapter: single values go through GsonHelper with a new adapter,
 * while arrays build a Gson with the adapter registered for MapLayer. Reading delegates to
 * MapLayer.Builder and turns IllegalStateException into null, and writing delegates to
 * MapLayer.toJson.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.extensions.asJsonObjectNullable
import com.soltanex.android.utils.extensions.toJsonObjectNullable
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MapLayerSerializer : JsonSerializer<MapLayer>, JsonDeserializer<MapLayer>  {

    companion object {
        fun deserialize(jsonObject: JsonObject?): MapLayer? {
            jsonObject?.let { json ->
                return GsonHelper.deserialize(json, MapLayer::class.java, MapLayerSerializer())
            }
            return null
        }

        fun serialize(model: MapLayer?): JsonObject? {
            return model?.let { GsonHelper.serialize(it, MapLayer::class.java, MapLayerSerializer()).asJsonObjectNullable() }
        }

        fun serializeArray(objArray: List<MapLayer>): JsonArray {
            val gson = GsonBuilder()
                .registerTypeAdapter(MapLayer::class.java, MapLayerSerializer())
                .create() // apply to all
            // Gson writes the list to text, which is then parsed back so the caller receives a
            // JsonArray tree.
            val jsonString = gson.toJson(objArray)
            return JsonParser.parseString(jsonString).asJsonArray
        }

        fun deserializeArray(array: JsonArray?): List<MapLayer> {
            // A null array gives an empty list, not null.
            array ?: return listOf()

            return array.run {
                val gson = GsonBuilder()
                    .registerTypeAdapter(MapLayer::class.java, MapLayerSerializer())
                    .create() // apply to all

                // The TypeToken keeps the element type for Gson. Entries the adapter rejects come
                // back as null and are dropped, so one bad entry shortens the list instead of
                // failing the whole read.
                gson.fromJson<ArrayList<MapLayer?>>(this, object : TypeToken<ArrayList<MapLayer?>>(){}.type).filterNotNull()
            }
        }

        fun deserializeFromString(jsonString: String): MapLayer? {
                return jsonString.toJsonObjectNullable()?.let { json ->
                deserialize(json)
            }
        }

        fun serializeToString(model: MapLayer?): String? {
            return serialize(model)?.toString()
        }

    }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): MapLayer? {
        return try {
            // asJsonObject throws IllegalStateException when the element is not an object, so such
            // elements also map to null.
            return MapLayer.Builder().buildFromJson(json.asJsonObject)
        } catch (_: IllegalStateException) {
            null
        }
    }

    override fun serialize(obj: MapLayer, type: Type, context: JsonSerializationContext): JsonElement {
        return MapLayer.toJson(obj)
    }
}
