/*
 * Reads a nested Pop object of a partial daily forecast row by handing the reader to
 * PartialDailyForecastRow.Pop.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

object PopReader : ResponseReader.ObjectReader<PartialDailyForecastRow.Pop> {
  override fun read(reader: ResponseReader) =
      PartialDailyForecastRow.Pop.invoke(reader)
}
