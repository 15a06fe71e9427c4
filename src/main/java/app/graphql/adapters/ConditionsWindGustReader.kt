/*
 * Reads a wind gust object by delegating entirely to the companion invoke of
 * ConditionsResult.WindGust with the given reader.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object ConditionsWindGustReader : ResponseReader.ObjectReader<ConditionsResult.WindGust> {
    override fun read(reader: ResponseReader): ConditionsResult.WindGust {
        return ConditionsResult.WindGust.invoke(reader)
    }
}
