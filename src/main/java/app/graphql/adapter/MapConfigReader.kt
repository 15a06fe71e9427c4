/*
 * Reads the user-settings map configuration object by passing the reader to MapConfig's invoke
 * factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

internal object MapConfigReader : ResponseReader.ObjectReader<UserSettingsQuery.MapConfig> {
  override fun read(reader: ResponseReader): UserSettingsQuery.MapConfig =
      UserSettingsQuery.MapConfig.invoke(reader)
}
