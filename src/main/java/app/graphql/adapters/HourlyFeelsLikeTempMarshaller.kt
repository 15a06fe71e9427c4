package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyFeelsLikeTempMarshaller(val feelsLikeTemp: HourlyForecastRow.FeelsLikeTemp) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Slot 0 of FeelsLikeTemp.responseFields holds __typename, and the fragments then write
        // the value fields.
        writer.writeString(HourlyForecastRow.FeelsLikeTemp.responseFields[0], feelsLikeTemp.__typename)
        feelsLikeTemp.fragments.marshaller().marshal(writer)
    }

}
