/*
 * Writes a nullable list of alert criteria into an Apollo list item writer, one object per
 * element, each through that element's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

object AlertCriteriumListWriter : ResponseWriter.ListWriter<AlertSettingsQuery.AlertCriterium?> {
  override fun write(
      list: List<AlertSettingsQuery.AlertCriterium?>?,
      writer: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null element passes null to writeObject.
    list?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
