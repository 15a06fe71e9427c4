/*
 * Writes a list of InterrogateBulletinsQuery.Bulletin items, one object per element, through each
 * element's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery

internal object BulletinListWriter : ResponseWriter.ListWriter<InterrogateBulletinsQuery.Bulletin?> {
  public override fun write(`value`: List<InterrogateBulletinsQuery.Bulletin?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. A null element is passed on as a null marshaller instead of
    // being skipped.
    `value`?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
