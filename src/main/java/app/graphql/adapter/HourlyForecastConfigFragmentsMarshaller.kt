/*
 * Marshals the hourly forecast config's fragments by passing the writer to the param config
 * fragment, whose fields go into the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class HourlyForecastConfigFragmentsMarshaller(
    private val fragments: UserSettingsQuery.HourlyForecastConfig.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.paramConfig.marshaller().marshal(writer)
  }
}
