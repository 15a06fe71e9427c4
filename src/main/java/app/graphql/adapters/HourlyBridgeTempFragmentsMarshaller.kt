/*
 * Writes an hourly bridge temperature's fragments by passing the writer to its WxParam marshaller,
 * which does all the output; no __typename is written here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyBridgeTempFragmentsMarshaller(
    private val bridgeTempFragments: HourlyForecastRow.BridgeTemp.Fragments
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        bridgeTempFragments.wxParam.marshaller().marshal(writer)
    }
}
