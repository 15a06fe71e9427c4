/*
 * Writes the location weather query's root data, placing the location object under field 0, or
 * null when the location is absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class LocationWeatherDataMarshaller(private val data: LocationWeatherQuery.Data) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(LocationWeatherQuery.Data.FIELDS[0], data.location?.marshaller())
  }
}
