/*
 * Builds a LocationAlertsQuery precip timer from an Apollo response reader by passing the reader
 * to the PrecipTimer companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

object LocationAlertsPrecipTimerReader : ResponseReader.ObjectReader<LocationAlertsQuery.PrecipTimer> {
    override fun read(reader: ResponseReader): LocationAlertsQuery.PrecipTimer {
        return LocationAlertsQuery.PrecipTimer.invoke(reader)
    }
}
