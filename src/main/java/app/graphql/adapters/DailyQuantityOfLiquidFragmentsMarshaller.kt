/*
 * Serializes a daily liquid-quantity fragment holder by delegating to its WxParam marshaller, so
 * only WxParam's fields reach this writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyQuantityOfLiquidFragmentsMarshaller(private val fragments: DailyForecastRow.QuantityOfLiquid.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
