/*
 * Builds the summarize-bulletins query's Data from a response reader by delegating to Data's
 * companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.SummarizeBulletinsQuery

object SummarizeBulletinsMapper : ResponseFieldMapper<SummarizeBulletinsQuery.Data> {
    override fun map(reader: ResponseReader): SummarizeBulletinsQuery.Data {
        return SummarizeBulletinsQuery.Data.invoke(reader)
    }
}
