/*
 * Serializes a daily-forecast average wind speed object: writes its __typename under the first
 * response field, then passes the same writer to the marshaller its fragments supply.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class AvgWindSpeedMarshaller(
    private val avgWindSpeed: DailyForecastRow.AvgWindSpeed
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.AvgWindSpeed.RESPONSE_FIELDS[0], avgWindSpeed.__typename)
        avgWindSpeed.fragments.marshaller().marshal(writer)
    }
}
