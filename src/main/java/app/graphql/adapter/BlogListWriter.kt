/*
 * Writes each blog of a nullable list as an object through its marshaller; a null list writes
 * nothing and null elements pass null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.ConsultationRegionQuery

object BlogListWriter : ResponseWriter.ListWriter<ConsultationRegionQuery.Blog?> {
  override fun write(
      list: List<ConsultationRegionQuery.Blog?>?,
      writer: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
