/*
 * Serializes hourly wet-bulb temperature fragments by delegating to the WxParam marshaller, so
 * only WxParam's fields reach the writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class WetBulbTempFragmentsMarshaller2(private val fragments: HourlyForecastRow.WetBulbTemp.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
