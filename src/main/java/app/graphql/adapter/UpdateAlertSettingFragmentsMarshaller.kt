/*
 * Writes an EnableAlertMutation.UpdateAlertSetting's fragment data by passing the Apollo
 * ResponseWriter straight to the alertSettingDetail fragment's marshaller, with no fields of its
 * own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.EnableAlertMutation

class UpdateAlertSettingFragmentsMarshaller(fragments: EnableAlertMutation.UpdateAlertSetting.Fragments) :
    ResponseFieldMarshaller {
    val fragments: EnableAlertMutation.UpdateAlertSetting.Fragments = fragments
    override fun marshal(writer: ResponseWriter) {
        fragments.alertSettingDetail.marshaller().marshal(writer)
    }
}
