/*
 * Holds one push alert event and converts it between a Gson JsonObject, an AlertDetailQuery.Alert
 * and an Android Parcel. A Builder is filled from JSON or a query result and then passed to the
 * builder constructor. Both build methods return null instead of an event when the location id
 * fails isValid(). toJson writes the same key names that buildFromJson reads, and writeToParcel
 * writes fields in the exact order that the Parcel constructor reads them. getLayers picks the
 * list of map layer names from the category, the type and the metadata.
 */
package com.soltanex.android.convergence.push

import android.os.Parcel
import android.os.Parcelable
import com.soltanex.android.convergence.AlertDetailQuery
import com.soltanex.android.utils.extensions.doubleForKeyWithDefault
import com.soltanex.android.utils.extensions.isValid
import com.soltanex.android.utils.extensions.readNullableString
import com.soltanex.android.utils.extensions.stringForKey
import com.google.gson.JsonObject

class PushAlertEvent : Parcelable {

    companion object {
        /**
         * Default coordinate used when JSON lacks longitude or latitude, and written in place of a
         * null coordinate when parcelling.
         */
        const val INVALID_GEODEGREE = -80.0

        /**
         * Null strings are written as empty strings, and a null category or type is written as its
         * unknown text, so every string key is present. A null event gives an empty object rather
         * than an exception.
         */
        fun toJson(event: PushAlertEvent?) : JsonObject {
            val json = JsonObject()
            if (event == null) {
                return json
            }

            json.addProperty(Builder.JSON_ID, event.id ?: "")
            json.addProperty(Builder.JSON_LOCATION_ID, event.locationId)
            json.addProperty(Builder.JSON_LOCATION_NAME, event.locationName ?: "")
            json.addProperty(Builder.JSON_LONGITUDE, event.longitude)
            json.addProperty(Builder.JSON_LATITUDE, event.latitude)
            json.addProperty(Builder.JSON_ISSUE_DATE, event.issueDateTime ?: "")
            json.addProperty(Builder.JSON_EXPIRE_DATE, event.expireDateTime ?: "")
            json.addProperty(Builder.JSON_MESSAGE, event.message ?: "")
            json.addProperty(Builder.JSON_EVENT_CATEGORY, event.eventCategory?.toString() ?: PushAlertEventCategory.TYPE_UNKNOWN)
            json.addProperty(Builder.JSON_EVENT_TYPE, event.eventType?.toString() ?: "Unknown")
            json.addProperty(Builder.JSON_EVENT_TYPE_DISPLAY, event.eventTypeDisplay ?: "")
            json.addProperty(Builder.JSON_EVENT_METADATA, event.eventMetadata ?: "")

            return json
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushAlertEvent> {
            override fun createFromParcel(parcel: Parcel): PushAlertEvent {
                return PushAlertEvent(parcel)
            }
            override fun newArray(size: Int): Array<PushAlertEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only locationId is non-null. Both constructors enforce this with requireNotNull, which
     * throws IllegalArgumentException on null.
     */
    val id: String?
    val locationId: String
    val locationName: String?
    val longitude: Double?
    val latitude: Double?
    val issueDateTime: String?
    val expireDateTime: String?
    val message: String?
    val eventCategory: PushAlertEventCategory?
    val eventType: PushAlertEventType?
    val eventTypeDisplay: String?
    val eventMetadata: String?

    data class Builder(
        var id: String? = null,
        var locationId: String? = null,
        var locationName: String? = null,
        var longitude: Double? = 0.0,
        var latitude: Double? = 0.0,
        var issueDateTime: String? = null,
        var expireDateTime: String? = null,
        var message: String? = null,
        var eventCategory: PushAlertEventCategory? = PushAlertEventCategory.UNKNOWN,
        var eventType: PushAlertEventType? = PushAlertEventType.UNKNOWN,
        var eventTypeDisplay : String? = null,
        var eventMetadata : String? = null
    ) {
        // toJson and buildFromJson both use these keys, so renaming one changes the format that is
        // written and the format that is read.
        companion object {
            const val JSON_ID = "id"
            const val JSON_LOCATION_ID = "locationId"
            const val JSON_LOCATION_NAME = "locationName"
            const val JSON_LONGITUDE = "locationLng"
            const val JSON_LATITUDE = "locationLat"
            const val JSON_ISSUE_DATE = "issueDate"
            const val JSON_EXPIRE_DATE = "expireDate"
            const val JSON_MESSAGE = "message"
            const val JSON_EVENT_CATEGORY = "eventCategory"
            const val JSON_EVENT_TYPE = "eventType"
            const val JSON_EVENT_TYPE_DISPLAY = "eventTypeDisplay"
            const val JSON_EVENT_METADATA = "eventMetadata"
        }

        // Overwrites every builder field from json, so a reused Builder keeps nothing from earlier
        // calls. Missing coordinates default to INVALID_GEODEGREE rather than the builder's 0.0.
        fun buildFromJson(json: JsonObject): PushAlertEvent? {

            this.id = json.stringForKey(JSON_ID)
            this.locationId = json.stringForKey(JSON_LOCATION_ID)
            this.locationName = json.stringForKey(JSON_LOCATION_NAME)
            this.longitude = json.doubleForKeyWithDefault(JSON_LONGITUDE, INVALID_GEODEGREE)
            this.latitude = json.doubleForKeyWithDefault(JSON_LATITUDE, INVALID_GEODEGREE)
            this.issueDateTime = json.stringForKey(JSON_ISSUE_DATE)
            this.expireDateTime = json.stringForKey(JSON_EXPIRE_DATE)
            this.message = json.stringForKey(JSON_MESSAGE)

            val eventCategoryString = json.stringForKey(JSON_EVENT_CATEGORY)
            val eventTypeString = json.stringForKey(JSON_EVENT_TYPE)
            this.eventCategory = PushAlertEventCategory.categoryFromString(eventCategoryString)
            this.eventType = PushAlertEventType.typeFromString(eventTypeString)
            this.eventTypeDisplay = json.stringForKey(JSON_EVENT_TYPE_DISPLAY)
            this.eventMetadata = json.stringForKey(JSON_EVENT_METADATA)

            // An event is built only when isValid() accepts locationId; otherwise the caller gets
            // null.
            return if (this.locationId.isValid()) {
                PushAlertEvent(this)
            } else {
                null
            }
        }
        // Also overwrites every field. The query's single eventType string feeds the category, the
        // type, the display text and the metadata alike, so the metadata check in getLayers sees
        // that same string. A null locationId stays null through the safe toString call and then
        // goes to the isValid() check.
        fun buildFromQuery(alert: AlertDetailQuery.Alert?) : PushAlertEvent? {
            if (alert == null) {
                return null
            }

            this.id = alert.id
            this.locationId = alert.locationId?.toString()
            this.locationName = alert.locationName
            this.longitude = alert.longitude
            this.latitude = alert.latitude
            this.issueDateTime = alert.issueDateTime
            this.expireDateTime = alert.expireDateTime
            this.message = alert.message

            this.eventCategory = PushAlertEventCategory.categoryFromString(alert.eventType)
            this.eventType = PushAlertEventType.typeFromString(alert.eventType)
            this.eventTypeDisplay = alert.eventType
            this.eventMetadata = alert.eventType

            return if (this.locationId.isValid()) {
                PushAlertEvent(this)
            } else {
                null
            }
        }
    }

    /**
     * Copies builder values as they are, so the builder's default 0.0 coordinates and UNKNOWN
     * enums pass through unchanged.
     */
    constructor(builder: Builder) {
        this.id = builder.id
        this.locationId = requireNotNull(builder.locationId)
        this.locationName = builder.locationName
        this.longitude =  builder.longitude
        this.latitude = builder.latitude
        this.issueDateTime = builder.issueDateTime
        this.expireDateTime = builder.expireDateTime
        this.message = builder.message
        this.eventCategory = builder.eventCategory
        this.eventType = builder.eventType
        this.eventTypeDisplay = builder.eventTypeDisplay
        this.eventMetadata = builder.eventMetadata
    }

    /**
     * Reuses the JSON form, so null fields print as empty strings or unknown text.
     */
    override fun toString(): String {
        return toJson(this).toString()
    }

    /**
     * Parcelable
     */
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * The write order here must match the Parcel constructor's read order exactly, or every later
     * field is read into the wrong slot. Null coordinates are written as INVALID_GEODEGREE, so a
     * parcel round trip gives back -80.0 rather than null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id ?: "")
        out.writeString(locationId)
        out.writeString(locationName ?: "")
        out.writeDouble(longitude ?: INVALID_GEODEGREE)
        out.writeDouble(latitude ?: INVALID_GEODEGREE)
        out.writeString(issueDateTime ?: "")
        out.writeString(expireDateTime ?: "")
        out.writeString(message ?: "")
        // A null category is written as the text "null", which categoryFromString maps back to
        // UNKNOWN when reading.
        out.writeString(eventCategory.toString())
        out.writeString(eventType.toString())
        out.writeString(eventTypeDisplay ?: "")
        out.writeString(eventMetadata ?: "")
    }

    /**
     * The two final reads happen in the assignments below, still after eventType, so they keep
     * writeToParcel's order. Moving any read earlier or later would shift the fields that follow
     * it.
     */
    constructor(parcel : Parcel) {
        val idString = parcel.readNullableString()
        // requireNotNull throws IllegalArgumentException if the location id comes back null.
        val locationIdString = requireNotNull(parcel.readNullableString())
        val locationNameString = parcel.readNullableString()
        val longitudeDouble = parcel.readDouble()
        val latitudeDouble = parcel.readDouble()
        val issueDateTimeString = parcel.readNullableString()
        val expireDateTimeString = parcel.readNullableString()
        val messageString = parcel.readNullableString()
        val eventCategoryString = parcel.readNullableString()
        val eventTypeString = parcel.readNullableString()

        this.id = idString
        this.locationId = locationIdString
        this.locationName = locationNameString
        this.longitude = longitudeDouble
        this.latitude = latitudeDouble
        this.issueDateTime = issueDateTimeString
        this.expireDateTime = expireDateTimeString
        this.message = messageString
        this.eventCategory = PushAlertEventCategory.categoryFromString(eventCategoryString)
        this.eventType = PushAlertEventType.typeFromString(eventTypeString)
        this.eventTypeDisplay = parcel.readNullableString()
        this.eventMetadata = parcel.readNullableString()
    }

    /**
     * Observation alerts use the type's layers, or RADAR when the type has none. Possible alerts
     * always use STORM_CORRIDORS. Every other case, including a null category, first tries the
     * type's layers.
     */
    fun getLayers() : List<String> {
        return when {
            eventCategory?.isObservation() == true -> {
                eventType?.layers ?: listOf("RADAR")
            }
            eventCategory?.isPossible() == true -> {
                listOf("STORM_CORRIDORS")
            }
            else -> {
                // For example, a FORECAST event whose type has no layers and whose metadata
                // contains "message.nws_county" gets NWS_BULLETINS. With any other metadata it
                // gets RADAR.
                val isNwsBulletin = eventMetadata?.contains("message.nws_county") ?: false
                eventType?.layers
                    ?: if (isNwsBulletin) {
                        listOf("NWS_BULLETINS")
                    } else {
                        listOf("RADAR")
                    }
            }
        }
    }
}
