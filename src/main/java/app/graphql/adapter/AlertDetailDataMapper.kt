/*
 * Root mapper for AlertDetailQuery: map reads nothing itself and passes the reader straight to the
 * Data constructor, which pulls the fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertDetailQuery

/**
 * Reads the whole AlertDetail response into Data.
 */
object AlertDetailDataMapper : ResponseFieldMapper<AlertDetailQuery.Data> {
    override fun map(reader: ResponseReader): AlertDetailQuery.Data {
        return AlertDetailQuery.Data(reader)
    }
}
