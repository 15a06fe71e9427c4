/*
 * Builds the full-bulletins query's Data for Apollo's response parsing by handing the whole
 * response reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.GetFullBulletinsQuery

object FullBulletinsDataMapper : ResponseFieldMapper<GetFullBulletinsQuery.Data> {

    override fun map(responseReader: ResponseReader) = GetFullBulletinsQuery.Data(responseReader)
}
