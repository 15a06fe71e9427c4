/*
 * Reads a nested ice-quantity object of a partial daily forecast row by handing the reader to
 * PartialDailyForecastRow.QuantityOfIce.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

object QuantityOfIceReader : ResponseReader.ObjectReader<PartialDailyForecastRow.QuantityOfIce> {
  override fun read(reader: ResponseReader) =
      PartialDailyForecastRow.QuantityOfIce.invoke(reader)
}
