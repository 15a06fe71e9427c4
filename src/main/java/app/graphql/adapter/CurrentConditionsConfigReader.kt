/*
 * Reads the CurrentConditionsConfig object of UserSettingsQuery by handing the response reader to
 * the CurrentConditionsConfig constructor and returning the new object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object CurrentConditionsConfigReader : ResponseReader.ObjectReader<UserSettingsQuery.CurrentConditionsConfig> {
    override fun read(reader: ResponseReader): UserSettingsQuery.CurrentConditionsConfig {
        return UserSettingsQuery.CurrentConditionsConfig(reader)
    }
}
