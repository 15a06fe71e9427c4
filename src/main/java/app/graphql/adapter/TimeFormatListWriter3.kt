/*
 * Writes time formats of the preferences mutation through each element's marshaller; a null list
 * writes nothing, and null elements pass null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

object TimeFormatListWriter3 : ResponseWriter.ListWriter<UpdatePrefsMutation.TimeFormat?> {
  override fun write(
      list: List<UpdatePrefsMutation.TimeFormat?>?,
      writer: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
