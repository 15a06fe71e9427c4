/*
 * Writes a nullable list of daily forecast configs element by element through their marshallers; a
 * null list writes nothing, and null elements pass null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

object DailyForecastConfigListWriter :
    ResponseWriter.ListWriter<UserSettingsQuery.DailyForecastConfig?> {
  override fun write(
      list: List<UserSettingsQuery.DailyForecastConfig?>?,
      writer: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
