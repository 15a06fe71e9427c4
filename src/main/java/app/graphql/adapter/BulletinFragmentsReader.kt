/*
 * Turns a conditional-type read into InterrogateBulletinsQuery bulletin fragments. conditionalType
 * is ignored, so every matched type yields a FullBulletin built by FullBulletin's invoke from the
 * same reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.fragment.FullBulletin

object BulletinFragmentsReader : ResponseReader.ConditionalTypeReader<InterrogateBulletinsQuery.Bulletin.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): InterrogateBulletinsQuery.Bulletin.Fragments {
        return InterrogateBulletinsQuery.Bulletin.Fragments(
            fullBulletin = with(FullBulletin) { invoke(reader) }
        )
    }
}
