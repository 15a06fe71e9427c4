/*
 * Writes the Data of RemoveRecipientMutation as its one object field, removeRecipientDevice.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.RemoveRecipientMutation

internal class RemoveRecipientDataMarshaller(private val `data`: RemoveRecipientMutation.Data) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // This field list is named responseFields. A null removeRecipientDevice becomes a null
    // marshaller through the safe call.
    writer.writeObject(RemoveRecipientMutation.Data.responseFields[0], data.removeRecipientDevice?.marshaller())
  }
}
