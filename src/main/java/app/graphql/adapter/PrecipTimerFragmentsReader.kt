/*
 * Reads precip timer fragments for LocationListDisplayQuery by parsing the reader as
 * PrecipTimerStatus, mirroring PrecipTimerFragmentsMarshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.PrecipTimerStatus

object PrecipTimerFragmentsReader : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.PrecipTimer.Fragments> {
    /**
     * The conditionalType argument is unused, so each call constructs a PrecipTimerStatus
     * regardless of the reported type.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): LocationListDisplayQuery.PrecipTimer.Fragments {
        return LocationListDisplayQuery.PrecipTimer.Fragments(
            precipTimerStatus = PrecipTimerStatus(reader)
        )
    }
}
