/*
 * Builds a ConditionsResult.QuantityOfPrecip by passing the whole reader to its constructor; this
 * object reads no fields itself.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult.QuantityOfPrecip

object QuantityOfPrecipReader: ResponseReader.ObjectReader<QuantityOfPrecip> {
  override fun read(reader: ResponseReader): QuantityOfPrecip = QuantityOfPrecip(reader)
}
