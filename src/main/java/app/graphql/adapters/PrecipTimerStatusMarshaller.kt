/*
 * Serializes a precipitation timer status into nine response fields, each value paired with the
 * entry at the same index of PrecipTimerStatus.responseFields, so the write order must track that
 * array.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipTimerStatus

class PrecipTimerStatusMarshaller(
    private val precipTimerStatus: PrecipTimerStatus
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PrecipTimerStatus.responseFields[0], precipTimerStatus.__typename)
        // Indices 1, 3 and 4 are written as Booleans and index 2 as an Int; every other field is
        // written as a String.
        writer.writeBoolean(PrecipTimerStatus.responseFields[1], precipTimerStatus.allClear)
        writer.writeInt(PrecipTimerStatus.responseFields[2], precipTimerStatus.status)
        writer.writeBoolean(PrecipTimerStatus.responseFields[3], precipTimerStatus.isSupportedForEdition)
        writer.writeBoolean(PrecipTimerStatus.responseFields[4], precipTimerStatus.isInCoverageArea)
        writer.writeString(PrecipTimerStatus.responseFields[5], precipTimerStatus.startMessage)
        writer.writeString(PrecipTimerStatus.responseFields[6], precipTimerStatus.stopMessage)
        writer.writeString(PrecipTimerStatus.responseFields[7], precipTimerStatus.statusMessage)
        writer.writeString(PrecipTimerStatus.responseFields[8], precipTimerStatus.statusColor)
    }
}
