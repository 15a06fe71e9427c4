/*
 * Writes each bulletin of a nullable list as one object through the item writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

internal object ActiveBulletinListWriter2 : ResponseWriter.ListWriter<LocationListDisplayQuery.Bulletin?> {
  override fun write(`value`: List<LocationListDisplayQuery.Bulletin?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null entry passes null to writeObject.
    `value`?.forEach { bulletin -> listItemWriter.writeObject(bulletin?.marshaller()) }
  }
}
