/*
 * Writes each blog region of a nullable list through its marshaller; a null list writes nothing,
 * and a null element passes null to writeObject.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.ConsultationRegionQuery

object BlogRegionListWriter : ResponseWriter.ListWriter<ConsultationRegionQuery.BlogRegion?> {
  override fun write(
      list: List<ConsultationRegionQuery.BlogRegion?>?,
      writer: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
