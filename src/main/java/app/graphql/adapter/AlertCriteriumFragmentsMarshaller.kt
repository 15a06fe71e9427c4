/*
 * Writes an alert criterium's fragment data to an Apollo ResponseWriter by passing the writer
 * straight to the alertSettingDetail fragment's own marshaller. It adds no fields of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

class AlertCriteriumFragmentsMarshaller(fragments: AlertSettingsQuery.AlertCriterium.Fragments) :
    ResponseFieldMarshaller {
    val fragments: AlertSettingsQuery.AlertCriterium.Fragments = fragments
    override fun marshal(writer: ResponseWriter) {
        fragments.alertSettingDetail.marshaller().marshal(writer)
    }
}
