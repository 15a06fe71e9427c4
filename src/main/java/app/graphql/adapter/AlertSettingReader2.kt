/*
 * Reads one location-weather alert setting object by passing the response reader straight to the
 * AlertSetting invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

internal object AlertSettingReader2 : ResponseReader.ObjectReader<LocationWeatherQuery.AlertSetting> {
  override fun read(reader: ResponseReader): LocationWeatherQuery.AlertSetting =
      LocationWeatherQuery.AlertSetting.invoke(reader)
}
