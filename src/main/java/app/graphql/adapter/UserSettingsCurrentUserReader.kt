/*
 * Reads the UserSettingsQuery current user from an Apollo response reader through the CurrentUser
 * companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object UserSettingsCurrentUserReader : ResponseReader.ObjectReader<UserSettingsQuery.CurrentUser> {
    override fun read(reader: ResponseReader): UserSettingsQuery.CurrentUser {
        return UserSettingsQuery.CurrentUser.invoke(reader)
    }
}
