/*
 * Reads one bulletin of the full-bulletins query by handing the reader to Bulletin's companion
 * invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.GetFullBulletinsQuery

object FullBulletinReader : ResponseReader.ObjectReader<GetFullBulletinsQuery.Bulletin> {
    override fun read(reader: ResponseReader): GetFullBulletinsQuery.Bulletin {
        return GetFullBulletinsQuery.Bulletin.invoke(reader)
    }
}
