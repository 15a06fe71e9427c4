/*
 * Reads bulletin fragments by building a bulletin summary from the same response reader. The
 * conditional type argument is never consulted, so every type name yields a summary.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.SummarizeBulletinsQuery
import com.soltanex.android.convergence.fragment.BulletinSummary

object BulletinSummaryFragmentReader : ResponseReader.ConditionalTypeReader<SummarizeBulletinsQuery.Bulletin.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): SummarizeBulletinsQuery.Bulletin.Fragments {
        return SummarizeBulletinsQuery.Bulletin.Fragments(
            bulletinSummary = BulletinSummary(reader)
        )
    }
}
