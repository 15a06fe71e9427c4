/*
 * Writes a partial daily forecast quantity-of-ice object: its __typename goes to FIELDS[0] first,
 * then the marshaller supplied by its fragments writes the rest into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class QuantityOfIceMarshaller(
    private val quantityOfIce: PartialDailyForecastRow.QuantityOfIce
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PartialDailyForecastRow.QuantityOfIce.FIELDS[0], quantityOfIce.__typename)
        quantityOfIce.fragments.marshaller().marshal(writer)
    }
}
