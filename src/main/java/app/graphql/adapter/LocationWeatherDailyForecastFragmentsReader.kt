/*
 * Builds a LocationWeatherQuery daily forecast's fragments from a response reader by parsing a
 * PartialDailyForecastRow and wrapping it in the Fragments holder.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

object LocationWeatherDailyForecastFragmentsReader :
    ResponseReader.ConditionalTypeReader<LocationWeatherQuery.DailyForecast.Fragments> {
    /**
     * conditionalType is never examined, so the same PartialDailyForecastRow parsing runs for
     * every type name the reader reports.
     */
    override fun read(
        conditionalType: String,
        reader: ResponseReader
    ): LocationWeatherQuery.DailyForecast.Fragments {
        val partialDailyForecastRow =
            PartialDailyForecastRow.invoke(reader)
        return LocationWeatherQuery.DailyForecast.Fragments(partialDailyForecastRow)
    }
}
