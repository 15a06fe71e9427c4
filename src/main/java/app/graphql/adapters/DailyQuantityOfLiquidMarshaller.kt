/*
 * Serializes a daily liquid quantity entry: the __typename is written first, keyed by index 0 of
 * RESPONSE_FIELDS, and the same writer is then passed to the nested fragments marshaller for the
 * remaining fields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyQuantityOfLiquidMarshaller(
    val quantityOfLiquid: DailyForecastRow.QuantityOfLiquid
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.QuantityOfLiquid.RESPONSE_FIELDS[0], quantityOfLiquid.__typename)
        quantityOfLiquid.fragments.marshaller().marshal(writer)
    }
}
