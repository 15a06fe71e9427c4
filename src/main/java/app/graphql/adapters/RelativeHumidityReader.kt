/*
 * Adapts hourly relative humidity to Apollo's ObjectReader by forwarding the reader to its
 * companion invoke, which does all the parsing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object RelativeHumidityReader : ResponseReader.ObjectReader<HourlyForecastRow.RelativeHumidity> {
    override fun read(reader: ResponseReader): HourlyForecastRow.RelativeHumidity =
        HourlyForecastRow.RelativeHumidity.invoke(reader)

}
