package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

internal class AlertCriteriumMarshaller(private val alertCriterium: AlertSettingsQuery.AlertCriterium) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // __typename goes first via RESPONSE_FIELDS[0]; the fragment then adds its own fields to the
    // same writer.
    writer.writeString(AlertSettingsQuery.AlertCriterium.RESPONSE_FIELDS[0], alertCriterium.__typename)
    alertCriterium.fragments.marshaller().marshal(writer)
  }
}
