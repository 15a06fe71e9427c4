/*
 * Reads a current devices query's current user by delegating the response reader to that type's
 * invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CurrentDevicesQuery

object CurrentUserReader : ResponseReader.ObjectReader<CurrentDevicesQuery.CurrentUser> {
  override fun read(reader: ResponseReader): CurrentDevicesQuery.CurrentUser = CurrentDevicesQuery.CurrentUser.invoke(reader)
}
