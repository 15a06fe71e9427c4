/*
 * Reads one severe bulletin from the full-bulletins query response by handing the reader to
 * SevereBulletin's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.GetFullBulletinsQuery

internal object SevereBulletinReader3 : ResponseReader.ObjectReader<GetFullBulletinsQuery.SevereBulletin> {
  override fun read(reader: ResponseReader): GetFullBulletinsQuery.SevereBulletin =
      GetFullBulletinsQuery.SevereBulletin.invoke(reader)
}
