/*
 * Writes the Data of LocationListDisplayQuery as its single currentUser object field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

internal class LocationListDisplayDataMarshaller(private val `data`: LocationListDisplayQuery.Data) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // The safe call passes a null marshaller when currentUser is null.
    writer.writeObject(LocationListDisplayQuery.Data.FIELDS[0], data.currentUser?.marshaller())
  }
}
