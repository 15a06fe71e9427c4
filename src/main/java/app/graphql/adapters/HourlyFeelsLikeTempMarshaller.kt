package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyFeelsLikeTempMarshaller(val feelsLikeTemp: HourlyForecastRow.FeelsLikeTemp) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Slot 0 of FeelsLikeTemp.RESPONSE_FIELDS holds __typename, and the fragments then write
        // the value fields.
        writer.writeString(HourlyForecastRow.FeelsLikeTemp.RESPONSE_FIELDS[0], feelsLikeTemp.__typename)
        feelsLikeTemp.fragments.marshaller().marshal(writer)
    }

}
