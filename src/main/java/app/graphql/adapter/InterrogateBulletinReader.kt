/*
 * Builds one InterrogateBulletinsQuery bulletin from an Apollo response reader by passing the
 * reader to the Bulletin companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateBulletinsQuery

object InterrogateBulletinReader : ResponseReader.ObjectReader<InterrogateBulletinsQuery.Bulletin> {
    override fun read(reader: ResponseReader): InterrogateBulletinsQuery.Bulletin {
        return InterrogateBulletinsQuery.Bulletin.invoke(reader)
    }
}
