/*
 * Reads one nested object into UserPrefsQuery.DisplayUnit and returns it as Any for the caller to
 * cast.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery

object UserPrefsDisplayUnitReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return UserPrefsQuery.DisplayUnit(reader)
    }
}
