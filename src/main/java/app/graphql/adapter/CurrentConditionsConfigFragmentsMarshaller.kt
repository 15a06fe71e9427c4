/*
 * Serializes the CurrentConditionsConfig fragments by handing the same writer to the ParamConfig
 * fragment's marshaller, so its fields land in the enclosing object and not in a nested one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

internal class CurrentConditionsConfigFragmentsMarshaller(private val fragments: UserSettingsQuery.CurrentConditionsConfig.Fragments) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.paramConfig.marshaller().marshal(writer)
  }
}
