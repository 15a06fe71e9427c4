/*
 * Serializes a daily forecast config as its typename in the first field, followed by the flat
 * fields of its fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class DailyForecastConfigMarshaller(private val dailyForecastConfig: UserSettingsQuery.DailyForecastConfig) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(UserSettingsQuery.DailyForecastConfig.fields[0], dailyForecastConfig.__typename)
    // The fragment fields share this writer rather than nesting under a field.
    dailyForecastConfig.fragments.marshaller().marshal(writer)
  }
}
