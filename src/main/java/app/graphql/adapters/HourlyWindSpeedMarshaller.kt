/*
 * Writes the hourly WindSpeed object in two steps: first its __typename against responseFields[0],
 * then its fragment fields through the fragments marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow.WindSpeed

class HourlyWindSpeedMarshaller(private val value: WindSpeed) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 must be the __typename field, so the writer pairs this string with the right
        // field.
        writer.writeString(WindSpeed.responseFields[0], value.__typename)
        value.fragments.marshaller().marshal(writer)
    }
}
