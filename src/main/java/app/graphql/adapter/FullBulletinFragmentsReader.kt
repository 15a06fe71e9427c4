/*
 * Builds a Bulletin's Fragments for GetFullBulletinsQuery by reading a FullBulletin fragment from
 * the reader. The conditionalType argument is not consulted, so every type name yields a
 * FullBulletin.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.GetFullBulletinsQuery
import com.soltanex.android.convergence.fragment.FullBulletin

object FullBulletinFragmentsReader : ResponseReader.ConditionalTypeReader<GetFullBulletinsQuery.Bulletin.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): GetFullBulletinsQuery.Bulletin.Fragments {
        return GetFullBulletinsQuery.Bulletin.Fragments(FullBulletin(reader))
    }
}
