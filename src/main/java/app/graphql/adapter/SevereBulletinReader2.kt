/*
 * Reads SummarizeBulletinsQuery's SevereBulletin object by passing the response reader straight to
 * the SevereBulletin constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.SummarizeBulletinsQuery

object SevereBulletinReader2 : ResponseReader.ObjectReader<SummarizeBulletinsQuery.SevereBulletin> {
    override fun read(reader: ResponseReader): SummarizeBulletinsQuery.SevereBulletin {
        return SummarizeBulletinsQuery.SevereBulletin(reader)
    }
}
