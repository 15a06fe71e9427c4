/*
 * Reads the user-settings hourly forecast configuration object, with all parsing done by
 * HourlyForecastConfig's invoke factory on the given reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

internal object HourlyForecastConfigReader : ResponseReader.ObjectReader<UserSettingsQuery.HourlyForecastConfig> {
  override fun read(reader: ResponseReader): UserSettingsQuery.HourlyForecastConfig =
      UserSettingsQuery.HourlyForecastConfig.invoke(reader)
}
