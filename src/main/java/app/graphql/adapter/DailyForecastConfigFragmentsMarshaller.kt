/*
 * Serializes the fragments of a user settings daily forecast config, which hold only the
 * paramConfig fragment, by running that fragment's marshaller on the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class DailyForecastConfigFragmentsMarshaller(
  private val fragments: UserSettingsQuery.DailyForecastConfig.Fragments) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.paramConfig.marshaller().marshal(writer)
  }
}
