/*
 * Writes a daily forecast high temperature, putting its __typename in response field 0 before
 * delegating the rest of the output to the marshaller from its fragments.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class HighTempMarshaller(
    private val highTemp: DailyForecastRow.HighTemp
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.HighTemp.RESPONSE_FIELDS[0], highTemp.__typename)
        highTemp.fragments.marshaller().marshal(writer)
    }
}
