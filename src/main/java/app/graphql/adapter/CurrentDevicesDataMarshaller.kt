/*
 * Serializes current devices query data as one top-level field holding the current user, or null
 * when there is none.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class CurrentDevicesDataMarshaller(private val data: CurrentDevicesQuery.Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(CurrentDevicesQuery.Data.fields[0], data.currentUser?.marshaller())
  }
}
