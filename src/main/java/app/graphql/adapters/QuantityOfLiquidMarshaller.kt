/*
 * Writes a PartialDailyForecastRow.QuantityOfLiquid by putting __typename under FIELDS[0] first,
 * then letting the fragments marshaller write the remaining fields through the same writer, so
 * those fields follow the type name in the output.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow.QuantityOfLiquid

class QuantityOfLiquidMarshaller(val `value`: QuantityOfLiquid): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    writer.writeString(QuantityOfLiquid.FIELDS[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
