/*
 * Reads a user settings display unit by delegating the response reader to that type's invoke
 * factory, as a stateless singleton.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object DisplayUnitReader3 : ResponseReader.ObjectReader<UserSettingsQuery.DisplayUnit> {
  override fun read(reader: ResponseReader): UserSettingsQuery.DisplayUnit = UserSettingsQuery.DisplayUnit.invoke(reader)
}
