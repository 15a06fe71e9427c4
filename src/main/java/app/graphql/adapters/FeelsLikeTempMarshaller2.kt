/*
 * Marshaller for a feels-like temperature object: writes __typename under the first response
 * field, then lets the object's fragments marshaller write to the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class FeelsLikeTempMarshaller2(
    private val feelsLikeTemp: DailyForecastRow.FeelsLikeTemp
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.FeelsLikeTemp.RESPONSE_FIELDS[0], feelsLikeTemp.__typename)
        feelsLikeTemp.fragments.marshaller().marshal(writer)
    }
}
