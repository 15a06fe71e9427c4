/*
 * Writes an hourly ice quantity by putting __typename into the first entry of responseFields. The
 * fragment marshaller then appends its fields to the same writer, beside __typename rather than in
 * a nested object.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyQuantityOfIceMarshaller(private val quantityOfIce: HourlyForecastRow.QuantityOfIce) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            HourlyForecastRow.QuantityOfIce.responseFields.get(0),
            quantityOfIce.__typename
        )
        quantityOfIce.fragments.marshaller().marshal(writer)
    }

}
