/*
 * Writes daily snow quantity fragments by forwarding the writer to the WxParam marshaller; no
 * typename or other field is written by this class.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyQuantityOfSnowFragmentsMarshaller(
    val fragments: DailyForecastRow.QuantityOfSnow.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
