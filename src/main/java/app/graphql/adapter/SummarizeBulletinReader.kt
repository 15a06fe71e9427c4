/*
 * Reads one bulletin of the summarize-bulletins query through Bulletin's invoke factory on the
 * given reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.SummarizeBulletinsQuery

internal object SummarizeBulletinReader : ResponseReader.ObjectReader<SummarizeBulletinsQuery.Bulletin> {
  override fun read(reader: ResponseReader): SummarizeBulletinsQuery.Bulletin =
      SummarizeBulletinsQuery.Bulletin.invoke(reader)
}
