/*
 * Reads the user preference of the user-settings query by delegating to UserPreference's companion
 * invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object UserSettingsPreferenceReader : ResponseReader.ObjectReader<UserSettingsQuery.UserPreference> {
    override fun read(reader: ResponseReader): UserSettingsQuery.UserPreference {
        return UserSettingsQuery.UserPreference.invoke(reader)
    }
}
