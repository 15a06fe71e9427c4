/*
 * Reads hourly forecast fragments by parsing the reader as an HourlyForecastRow fragment and
 * wrapping it in Fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastByHoursQuery
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyForecastFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastByHoursQuery.HourlyForecast.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastByHoursQuery.HourlyForecast.Fragments {
    // The conditionalType argument is ignored, so every typename produces an HourlyForecastRow.
    return HourlyForecastByHoursQuery.HourlyForecast.Fragments(HourlyForecastRow.invoke(reader))
  }
}
