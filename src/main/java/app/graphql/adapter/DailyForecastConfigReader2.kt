/*
 * Reads the DailyForecastConfig object of UserSettingsQuery by handing the response reader to the
 * DailyForecastConfig constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object DailyForecastConfigReader2 : ResponseReader.ObjectReader<UserSettingsQuery.DailyForecastConfig> {
    override fun read(reader: ResponseReader): UserSettingsQuery.DailyForecastConfig {
        return UserSettingsQuery.DailyForecastConfig(reader)
    }
}
