/*
 * Serializes alert detail query data into its first response field, the alert object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertDetailQuery

class AlertDetailDataMarshaller(private val data: AlertDetailQuery.Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // A missing alert passes a null marshaller, which writes the field as null.
    writer.writeObject(AlertDetailQuery.Data.RESPONSE_FIELDS[0], data.alert?.marshaller())
  }
}
