/*
 * Writes a partial daily forecast parameter: the typename under FIELDS[0], then six nullable
 * readings under FIELDS[1] to FIELDS[6] in a fixed order.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class PartialDailyForecastParameterMarshaller(
  private val parameter: PartialDailyForecastRow.Parameter
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each FIELDS index must match the member written with it, or values land under the wrong
    // keys; a null reading passes writeObject a null marshaller rather than skipping the field.
    writer.writeString(PartialDailyForecastRow.Parameter.FIELDS[0], parameter.__typename)
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[1], parameter.lowTemp?.marshaller())
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[2], parameter.highTemp?.marshaller())
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[3], parameter.pop?.marshaller())
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[4], parameter.quantityOfLiquid?.marshaller())
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[5], parameter.quantityOfSnow?.marshaller())
    writer.writeObject(PartialDailyForecastRow.Parameter.FIELDS[6], parameter.quantityOfIce?.marshaller())
  }
}
