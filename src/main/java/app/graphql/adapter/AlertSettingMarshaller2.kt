/*
 * Serializes an AlertSettingsQuery.AlertSetting into an Apollo ResponseWriter. Three scalar fields
 * are written directly, then the alertCriteria list is written through AlertCriteriumListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

class AlertSettingMarshaller2(alertSetting: AlertSettingsQuery.AlertSetting) :
    ResponseFieldMarshaller {
    val alertSetting: AlertSettingsQuery.AlertSetting = alertSetting
    override fun marshal(writer: ResponseWriter) {
        // Order is __typename, isRecipient, alertRuleSetId, then the criteria; indexes must follow
        // AlertSetting.RESPONSE_FIELDS.
        val responseFields = AlertSettingsQuery.AlertSetting.RESPONSE_FIELDS
        writer.writeString(responseFields[0], alertSetting.__typename)
        // isRecipient goes out as a boolean and alertRuleSetId as an int, so each writer method
        // must match its field's declared type.
        writer.writeBoolean(responseFields[1], alertSetting.isRecipient)
        writer.writeInt(responseFields[2], alertSetting.alertRuleSetId)
        // The list and its element writer go to writeList together; AlertCriteriumListWriter
        // decides how each criterium is written.
        writer.writeList(
            responseFields[3],
            alertSetting.alertCriteria,
            AlertCriteriumListWriter
        )
    }
}
