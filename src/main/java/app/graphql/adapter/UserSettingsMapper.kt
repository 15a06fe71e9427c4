/*
 * Maps a whole user settings response into its Data object by delegating to Data's invoke factory
 * with the given reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object UserSettingsMapper : ResponseFieldMapper<UserSettingsQuery.Data> {
  override fun map(reader: ResponseReader): UserSettingsQuery.Data {
    return UserSettingsQuery.Data.invoke(reader)
  }
}
