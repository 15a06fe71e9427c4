/*
 * Maps the top-level response of ConsultationRegionQuery into its Data object by passing the whole
 * reader to the Data constructor, with no other work.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.ConsultationRegionQuery

object ConsultationDataMapper : ResponseFieldMapper<ConsultationRegionQuery.Data> {
    override fun map(reader: ResponseReader): ConsultationRegionQuery.Data {
        return ConsultationRegionQuery.Data(reader)
    }
}
