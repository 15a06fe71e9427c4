/*
 * Reads location list daily forecast fragments by parsing the current reader position as a
 * PartialDailyForecastRow fragment and wrapping it in Fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

object DailyForecastFragmentsReader : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.DailyForecast.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): LocationListDisplayQuery.DailyForecast.Fragments {
    // conditionalType is not consulted, so any typename is parsed the same way.
    return LocationListDisplayQuery.DailyForecast.Fragments(PartialDailyForecastRow.invoke(reader))
  }
}
