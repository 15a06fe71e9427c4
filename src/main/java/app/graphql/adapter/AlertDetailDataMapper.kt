package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AlertDetailQuery

/**
 * Reads the whole AlertDetail response into Data. The result is typed as Any.
 */
object AlertDetailDataMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return AlertDetailQuery.Data(reader)
    }
}
