/*
 * Object reader that builds a blog region of the consultation region query by passing the response
 * reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.ConsultationRegionQuery

object BlogRegionReader : ResponseReader.ObjectReader<ConsultationRegionQuery.BlogRegion> {

    override fun read(reader: ResponseReader): ConsultationRegionQuery.BlogRegion {
        return ConsultationRegionQuery.BlogRegion(reader)
    }
}
