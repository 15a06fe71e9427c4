/*
 * Maps the root of a UserPrefsQuery response to its Data by passing the reader to Data's companion
 * invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery

object UserPrefsQueryMapper : ResponseFieldMapper<UserPrefsQuery.Data> {
    override fun map(reader: ResponseReader): UserPrefsQuery.Data {
        return UserPrefsQuery.Data.invoke(reader)
    }
}
