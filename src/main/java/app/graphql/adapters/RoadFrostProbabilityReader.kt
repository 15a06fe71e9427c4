/*
 * Reads a nested road-frost-probability object by handing the reader to
 * HourlyForecastRow.RoadFrostProbability.invoke and returning the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object RoadFrostProbabilityReader : ResponseReader.ObjectReader<HourlyForecastRow.RoadFrostProbability> {
  override fun read(reader: ResponseReader) =
      HourlyForecastRow.RoadFrostProbability.invoke(reader)
}
