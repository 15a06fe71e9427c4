/*
 * Reads an hourly road temperature object by delegating entirely to the companion invoke of
 * HourlyForecastRow.RoadTemp with the given reader.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyRoadTempReader : ResponseReader.ObjectReader<HourlyForecastRow.RoadTemp> {
    override fun read(reader: ResponseReader): HourlyForecastRow.RoadTemp {
        return HourlyForecastRow.RoadTemp.invoke(reader)
    }
}
