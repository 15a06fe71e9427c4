/*
 * Converts a LatLng to and from a two-element JSON array in longitude, latitude order using Gson.
 * The instance methods are the Gson adapter. The companion helpers register that adapter, through
 * GsonHelper or a fresh GsonBuilder on each call, and wrap it for nullable input, strings and
 * arrays. A null input, and a conversion that fails with IllegalStateException, comes back as null
 * instead of throwing.
 */
package com.soltanex.android.core.extras

import com.soltanex.android.utils.GsonHelper
import com.soltanex.android.utils.extensions.asJsonArrayNullable
import com.soltanex.android.utils.extensions.toJsonArrayNullable
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class LatLngSerializer:
    JsonSerializer<LatLng>,
    JsonDeserializer<LatLng> {

    companion object {

        fun deserialize(inJson: JsonArray?): LatLng? {

            inJson ?: return null

            return GsonHelper.deserialize(
                inJson,
                LatLng::class.java,
                LatLngSerializer()
            )
        }

        /**
         * An entry the adapter cannot read becomes a null element instead of failing the whole
         * array.
         */
        fun deserializeArray(inGeoArray: JsonArray): Array<LatLng?>? {

            val gsonBuilder = GsonBuilder()

            gsonBuilder.registerTypeAdapter(
                LatLng::class.java,
                LatLngSerializer()
            )

            val gson = gsonBuilder.create()

            val arrayType = object : TypeToken<Array<LatLng?>>() {}.type

            return gson.fromJson(
                inGeoArray,
                arrayType
            )
        }

        /**
         * A null string gives null. Otherwise the result of toJsonArrayNullable goes to
         * deserialize, which also turns a null there into null.
         */
        fun deserializeFromString(inJsonString: String?): LatLng? {

            inJsonString ?: return null

            val json = inJsonString.toJsonArrayNullable()

            return deserialize(json)
        }

        fun serialize(inObject: LatLng?): JsonArray? {

            inObject ?: return null

            return GsonHelper.serialize(inObject,
                LatLng::class.java,
                LatLngSerializer()
            ).asJsonArrayNullable()

        }

        fun serializeToString(inObject: LatLng?): String? {

            inObject ?: return null

            val json = serialize(inObject)

            return json?.toString()
        }

        /**
         * A null or empty array gives an empty JsonArray without building Gson. Any other array is
         * written to a JSON string and then parsed back into a tree.
         */
        fun serializeArray(inGeoArray: Array<LatLng?>?): JsonArray {

            inGeoArray ?: return JsonArray()

            if (inGeoArray.isEmpty()) {
                return JsonArray()
            }

            val gsonBuilder = GsonBuilder()

            gsonBuilder.registerTypeAdapter(
                LatLng::class.java,
                LatLngSerializer()
            )

            val gson = gsonBuilder.create()

            val jsonObj = gson.toJson(inGeoArray)

            return JsonParser.parseString(jsonObj).asJsonArray
        }

    }

    /**
     * Writes the longitude first, so a point at latitude 10 and longitude 20 becomes [20.0,10.0].
     */
    override fun serialize(inObject: LatLng?,
                           inType: Type,
                           inContext: JsonSerializationContext): JsonElement? {

        inObject ?: return null

        val retval = JsonArray()

        retval.add(inObject.longitude)
        retval.add(inObject.latitude)

        return retval
    }

    override fun deserialize(inJson: JsonElement?,
                             inType: Type,
                             inContext: JsonDeserializationContext): LatLng? {

        inJson ?: return null

        // asJsonArray throws IllegalStateException for an element that is not an array. That
        // exception, whether it comes from here or from LatLng.fromJson, gives null instead of a
        // failed parse.
        return try {
            LatLng.fromJson(inJson.asJsonArray)
        } catch (e: IllegalStateException) {
            null
        }

    }

}
