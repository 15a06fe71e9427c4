/*
 * Adapts the hourly wind speed type to Apollo's ObjectReader by forwarding the reader to its
 * companion invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object WindSpeedReader2 : ResponseReader.ObjectReader<HourlyForecastRow.WindSpeed> {
    override fun read(reader: ResponseReader): HourlyForecastRow.WindSpeed =
        HourlyForecastRow.WindSpeed.invoke(reader)
}
