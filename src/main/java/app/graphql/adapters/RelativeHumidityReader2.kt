/*
 * Reads a nested relative-humidity object of a conditions result by handing the reader to
 * ConditionsResult.RelativeHumidity.invoke and returning it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object RelativeHumidityReader2 : ResponseReader.ObjectReader<ConditionsResult.RelativeHumidity> {
  override fun read(reader: ResponseReader) =
      ConditionsResult.RelativeHumidity.invoke(reader)
}
