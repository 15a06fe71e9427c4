package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow.RelativeHumidity

class RelativeHumidityMarshaller(private val value: RelativeHumidity) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // __typename must take index 0 of responseFields, and the fragment fields are then
        // written after it.
        writer.writeString(RelativeHumidity.responseFields[0], value.__typename)
        value.fragments.marshaller().marshal(writer)
    }
}
