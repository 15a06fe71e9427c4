/*
 * Reads one daily forecast entry by passing the response reader to DailyForecast's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DailyForecastQuery

internal object DailyForecastReader2 : ResponseReader.ObjectReader<DailyForecastQuery.DailyForecast> {
  override fun read(reader: ResponseReader): DailyForecastQuery.DailyForecast =
      DailyForecastQuery.DailyForecast.invoke(reader)
}
