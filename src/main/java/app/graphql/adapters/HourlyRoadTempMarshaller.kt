/*
 * Writes an hourly road temperature by storing its __typename under responseFields[0], then
 * letting the marshaller from its fragments write the remaining content.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyRoadTempMarshaller(
    private val roadTemp: HourlyForecastRow.RoadTemp
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.RoadTemp.responseFields[0], roadTemp.__typename)
        roadTemp.fragments.marshaller().marshal(writer)
    }
}
