/*
 * Writes an hourly bridge temperature: __typename first, under responseFields[0], then the
 * marshaller from its fragments writes the rest of the content into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyBridgeTempMarshaller(
    private val bridgeTemp: HourlyForecastRow.BridgeTemp
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.BridgeTemp.responseFields[0], bridgeTemp.__typename)
        bridgeTemp.fragments.marshaller().marshal(writer)
    }
}
