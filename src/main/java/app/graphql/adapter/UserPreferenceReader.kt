/*
 * Object reader that builds a user preference of the user prefs query from the response reader
 * through its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery

object UserPreferenceReader : ResponseReader.ObjectReader<UserPrefsQuery.UserPreference> {

    override fun read(reader: ResponseReader): UserPrefsQuery.UserPreference {
        return UserPrefsQuery.UserPreference(reader)
    }
}
