/*
 * Builds hourly forecast fragments for the location weather query from an hourly forecast row read
 * off the same reader. The conditional type argument is not consulted, so any type yields a row.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyForecastFragmentReader : ResponseReader.ConditionalTypeReader<LocationWeatherQuery.HourlyForecast.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): LocationWeatherQuery.HourlyForecast.Fragments {
        return LocationWeatherQuery.HourlyForecast.Fragments(
            hourlyForecastRow = HourlyForecastRow(reader)
        )
    }
}
