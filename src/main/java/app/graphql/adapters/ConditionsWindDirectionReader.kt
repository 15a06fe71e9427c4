/*
 * Builds a ConditionsResult.WindDirection from the reader, which must be positioned on that
 * object; the result is typed as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object ConditionsWindDirectionReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return ConditionsResult.WindDirection(reader)
    }
}
