package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class HourlyForecastMarshaller2(private val hourlyForecast: LocationWeatherQuery.HourlyForecast) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // __typename must go to index 0 of FIELDS; the fragments then write into this same
    // writer.
    writer.writeString(
        LocationWeatherQuery.HourlyForecast.FIELDS[0], hourlyForecast.__typename)
    hourlyForecast.fragments.marshaller().marshal(writer)
  }
}
