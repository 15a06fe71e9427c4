/*
 * Serializes hourly forecast fragments by handing the writer to the hourly forecast row's
 * marshaller, so the row's fields land directly in the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class HourlyForecastFragmentsMarshaller2(val fragments: LocationWeatherQuery.HourlyForecast.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.hourlyForecastRow.marshaller().marshal(writer)
    }

}
