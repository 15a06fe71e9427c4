/*
 * Writes a daily QuantityOfIce object. Its __typename goes first from slot 0 of RESPONSE_FIELDS,
 * and then the fragment marshaller adds the WxParam value fields to the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyQuantityOfIceMarshaller(val quantityOfIce: DailyForecastRow.QuantityOfIce) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.QuantityOfIce.RESPONSE_FIELDS[0], quantityOfIce.__typename)
        quantityOfIce.fragments.marshaller().marshal(writer)
    }

}
