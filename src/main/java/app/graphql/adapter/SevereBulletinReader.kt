/*
 * Reads one severe bulletin of the bulletin interrogation query by delegating the response reader
 * to its invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateBulletinsQuery

object SevereBulletinReader : ResponseReader.ObjectReader<InterrogateBulletinsQuery.SevereBulletin> {
  override fun read(reader: ResponseReader): InterrogateBulletinsQuery.SevereBulletin =
      InterrogateBulletinsQuery.SevereBulletin.invoke(reader)
}
