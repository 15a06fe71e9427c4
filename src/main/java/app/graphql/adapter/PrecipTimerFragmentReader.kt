/*
 * Conditional-type reader that reads a PrecipTimerStatus from the Apollo ResponseReader and wraps
 * it in LocationAlertsQuery.PrecipTimer.Fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.fragment.PrecipTimerStatus

object PrecipTimerFragmentReader :
    ResponseReader.ConditionalTypeReader<LocationAlertsQuery.PrecipTimer.Fragments> {
    /**
     * The conditionalType argument is ignored.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): LocationAlertsQuery.PrecipTimer.Fragments {
        return LocationAlertsQuery.PrecipTimer.Fragments(PrecipTimerStatus(reader))
    }
}
