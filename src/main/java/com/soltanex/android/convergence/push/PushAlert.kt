/*
 * Turns a push payload into a parcelable alert and turns an alert back into JSON. The builder
 * reads the id and type from a nested metadata field and returns null when they are not usable.
 */
package com.soltanex.android.convergence.push

import android.os.Parcelable
import com.soltanex.android.utils.extensions.integerForKey
import com.soltanex.android.utils.extensions.isValid
import com.soltanex.android.utils.extensions.stringForKey
import com.soltanex.android.utils.extensions.toJsonObjectNullable
import com.google.gson.JsonObject
import kotlinx.android.parcel.Parcelize

@Parcelize
class PushAlert private constructor(val eventId: Int, val type: String, val message: String?) : Parcelable {

    /**
     * requireNotNull throws if type is null; buildFromJson checks type first, but any other caller
     * of this constructor must set it.
     */
    constructor(builder: Builder) : this(builder.eventId, requireNotNull(builder.type), builder.message)

    data class Builder(var eventId: Int = 0, var type: String? = null, var message: String? = null) {
        fun buildFromJson(json: JsonObject): PushAlert? {
            // The metadata value is a string holding JSON, so it is parsed a second time. If it is
            // missing or cannot be parsed, the result is null and the id becomes 0.
            val metadata = json.stringForKey(PushAlert.Builder.JSON_METADATA).toJsonObjectNullable()

            eventId = metadata?.integerForKey(PushAlert.Builder.JSON_ID) ?: 0
            type = metadata?.stringForKey(PushAlert.Builder.JSON_TYPE)
            message = json.stringForKey(PushAlert.Builder.JSON_MESSAGE)

            // An id of 0 also means the id is missing, so metadata {"id":0,"type":"x"} gives null.
            return if (type.isValid() && eventId != 0) {
                PushAlert(this)
            } else null
        }

        companion object {
            const val JSON_METADATA = "metadata"
            const val JSON_ID = "id"
            const val JSON_TYPE = "type"
            const val JSON_MESSAGE = "message"
        }
    }

    override fun toString(): String {
        return PushAlert.toJson(this).toString()
    }

    companion object {
        fun toJson(pushAlert: PushAlert?): JsonObject {
            val json = JsonObject()

            // A null alert gives an empty object instead of an error.
            if (pushAlert == null) {
                return json
            }

            val metadata = JsonObject()
            metadata.addProperty(PushAlert.Builder.JSON_ID, pushAlert.eventId)
            metadata.addProperty(PushAlert.Builder.JSON_TYPE, pushAlert.type)

            json.addProperty(PushAlert.Builder.JSON_MESSAGE, pushAlert.message)
            json.add(PushAlert.Builder.JSON_METADATA, metadata)

            return json
        }
    }
}
