/*
 * Reads a nested hourly peak-wind-gust object by handing the reader to
 * HourlyForecastRow.PeakWindGust.invoke and returning the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object PeakWindGustReader : ResponseReader.ObjectReader<HourlyForecastRow.PeakWindGust> {
  override fun read(reader: ResponseReader) =
      HourlyForecastRow.PeakWindGust.invoke(reader)
}
