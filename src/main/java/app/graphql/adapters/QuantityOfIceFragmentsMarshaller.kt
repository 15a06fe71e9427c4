/*
 * Writes a partial daily forecast's quantity-of-ice fragments by delegating all output to the
 * WxParam marshaller, with no __typename or other field written here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class QuantityOfIceFragmentsMarshaller(
    private val quantityOfIceFragments: PartialDailyForecastRow.QuantityOfIce.Fragments
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        quantityOfIceFragments.wxParam.marshaller().marshal(writer)
    }
}
