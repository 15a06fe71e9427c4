/*
 * Reads an hourly snow-depth-on-road object by delegating to
 * HourlyForecastRow.SnowDepthOnRoad.invoke with the given reader.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlySnowDepthOnRoadReader : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = HourlyForecastRow.SnowDepthOnRoad.invoke(reader)
}
