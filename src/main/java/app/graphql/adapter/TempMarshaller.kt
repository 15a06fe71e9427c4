/*
 * Writes a LocationListDisplayQuery.Temp. The typename goes at FIELDS index 0 first, then the
 * Temp's fragments marshaller writes its fields into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class TempMarshaller(private val temp: LocationListDisplayQuery.Temp) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.Temp.FIELDS[0], temp.__typename)
        temp.fragments.marshaller().marshal(writer)
    }
}
