/*
 * Reads the user-preferences current user object by handing the reader to the CurrentUser invoke
 * factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery

internal object CurrentUserReader3 : ResponseReader.ObjectReader<UserPrefsQuery.CurrentUser> {
  override fun read(reader: ResponseReader): UserPrefsQuery.CurrentUser =
      UserPrefsQuery.CurrentUser.invoke(reader)
}
