/*
 * Writes the location list display query's variables to Apollo's input writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationListDisplayQuery
import java.io.IOException

class LocationListInputMarshaller(private val query: LocationListDisplayQuery) :
    InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeList("ids", LocationListIdsListWriter(query))
    // An undefined deviceId is left out entirely, whereas a defined one is written even if its
    // value is null.
    if (query.deviceId.defined) {
      writer.writeString("deviceId", query.deviceId.value)
    }
  }
}
