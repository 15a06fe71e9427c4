/*
 * Reads a nested daily low-temperature object by handing the reader to
 * DailyForecastRow.LowTemp.invoke and returning the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object LowTempReader : ResponseReader.ObjectReader<DailyForecastRow.LowTemp> {
  override fun read(reader: ResponseReader) =
      DailyForecastRow.LowTemp.invoke(reader)
}
