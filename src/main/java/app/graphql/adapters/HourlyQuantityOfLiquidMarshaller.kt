/*
 * Serializes an hourly liquid quantity entry: the __typename is written first, keyed by index 0 of
 * responseFields, and the same writer then goes to the nested fragments marshaller for the
 * remaining fields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyQuantityOfLiquidMarshaller(
    val quantityOfLiquid: HourlyForecastRow.QuantityOfLiquid
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.QuantityOfLiquid.responseFields[0], quantityOfLiquid.__typename)
        quantityOfLiquid.fragments.marshaller().marshal(writer)
    }
}
