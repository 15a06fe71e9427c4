package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.GetFullBulletinsQuery

/**
 * Reads each list element as an object through FullBulletinReader; holds no state.
 */
object BulletinListReader : ResponseReader.ListReader<GetFullBulletinsQuery.Bulletin> {
    override fun read(reader: ResponseReader.ListItemReader): GetFullBulletinsQuery.Bulletin = reader.readObject(FullBulletinReader)
}
