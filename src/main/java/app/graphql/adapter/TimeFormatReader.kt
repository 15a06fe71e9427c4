/*
 * Reads one nested object into UserPrefsQuery.TimeFormat and returns it as Any, so callers must
 * cast it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery

object TimeFormatReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return UserPrefsQuery.TimeFormat(reader)
    }
}
