/*
 * Writes a location-list parameter as two fields in FIELDS order. __typename goes to index 0, then
 * the temp object goes to index 1 through its marshaller, or as null when temp is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LocationListParameterMarshaller(val parameter: LocationListDisplayQuery.Parameter) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.Parameter.FIELDS[0], parameter.__typename)
        writer.writeObject(
            LocationListDisplayQuery.Parameter.FIELDS[1],
            parameter.temp?.marshaller()
        )
    }
}
