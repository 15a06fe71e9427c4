/*
 * Models the PrecipTimerStatus GraphQL fragment as an Apollo data class of nine fields: __typename
 * plus flags, a numeric status, and message and colour strings. The companion invoke reads each
 * field from a ResponseReader by its index in responseFields. When a field is added or moved, the
 * array, the constructor parameters and FRAGMENT_DEFINITION must keep the same order. marshaller()
 * is the write direction and passes the instance to PrecipTimerStatusMarshaller.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.PrecipTimerStatusMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class PrecipTimerStatus(
    val __typename: String,
    val allClear: Boolean?,
    val status: Int?,
    val isSupportedForEdition: Boolean?,
    val isInCoverageArea: Boolean?,
    val startMessage: String?,
    val stopMessage: String?,
    val statusMessage: String?,
    val statusColor: String?
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = PrecipTimerStatusMarshaller(this)

    companion object {

        val FRAGMENT_DEFINITION: String = "fragment PrecipTimerStatus on PrecipTimer {\n" +
            "  __typename\n" +
            "  allClear\n" +
            "  status\n" +
            "  isSupportedForEdition\n" +
            "  isInCoverageArea\n" +
            "  startMessage\n" +
            "  stopMessage\n" +
            "  statusMessage\n" +
            "  statusColor\n" +
            "}"

        // Only __typename is marked non-optional (fourth argument false); the other eight fields
        // are optional, which matches their nullable Kotlin types.
        val responseFields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("allClear", "allClear", null, true, null),
            ResponseField.forInt("status", "status", null, true, null),
            ResponseField.forBoolean("isSupportedForEdition", "isSupportedForEdition", null, true, null),
            ResponseField.forBoolean("isInCoverageArea", "isInCoverageArea", null, true, null),
            ResponseField.forString("startMessage", "startMessage", null, true, null),
            ResponseField.forString("stopMessage", "stopMessage", null, true, null),
            ResponseField.forString("statusMessage", "statusMessage", null, true, null),
            ResponseField.forString("statusColor", "statusColor", null, true, null)
        )

        // Holds the single type condition, the same as "on PrecipTimer" in the definition text.
        val POSSIBLE_TYPES: Array<String> = arrayOf("PrecipTimer")

        // Reads are positional. For example, responseFields[2] is status and feeds the third
        // constructor argument. Swapping two array entries of the same type, such as two of the
        // four message strings, would put values into the wrong properties with no error.
        operator fun invoke(reader: ResponseReader): PrecipTimerStatus {
            return PrecipTimerStatus(
                reader.readString(responseFields[0]),
                reader.readBoolean(responseFields[1]),
                reader.readInt(responseFields[2]),
                reader.readBoolean(responseFields[3]),
                reader.readBoolean(responseFields[4]),
                reader.readString(responseFields[5]),
                reader.readString(responseFields[6]),
                reader.readString(responseFields[7]),
                reader.readString(responseFields[8])
            )
        }
    }
}
