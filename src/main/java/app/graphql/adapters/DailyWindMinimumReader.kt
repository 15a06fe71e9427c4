/*
 * Reads a nested daily minimum-wind object by handing the reader to
 * DailyForecastRow.DailyWindMinimum.invoke and returning the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyWindMinimumReader : ResponseReader.ObjectReader<DailyForecastRow.DailyWindMinimum> {
  override fun read(reader: ResponseReader) =
      DailyForecastRow.DailyWindMinimum.invoke(reader)
}
