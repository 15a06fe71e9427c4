package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class HourlyForecastConfigMarshaller(
    private val hourlyForecastConfig: UserSettingsQuery.HourlyForecastConfig
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // __typename is written to index 0 of fields, then the fragments add their fields into this
    // same writer.
    writer.writeString(UserSettingsQuery.HourlyForecastConfig.fields[0], hourlyForecastConfig.__typename)
    hourlyForecastConfig.fragments.marshaller().marshal(writer)
  }
}
