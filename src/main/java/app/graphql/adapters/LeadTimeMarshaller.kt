/*
 * Writes a lead-time alert setting. It writes three strings (value, defaultValue and units) after
 * __typename, then the allowedValues list.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.AlertSettingDetail

class LeadTimeMarshaller(private val leadTime: AlertSettingDetail.LeadTime) :
    ResponseFieldMarshaller {
    /**
     * Indexes 0 to 4 must match the order of AlertSettingDetail.LeadTime.responseFields.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AlertSettingDetail.LeadTime.responseFields[0], leadTime.__typename)
        writer.writeString(AlertSettingDetail.LeadTime.responseFields[1], leadTime.value)
        writer.writeString(AlertSettingDetail.LeadTime.responseFields[2], leadTime.defaultValue)
        writer.writeString(AlertSettingDetail.LeadTime.responseFields[3], leadTime.units)
        // allowedValues is passed to writeList as it stands, and LeadTimeListWriter decides how
        // each item is written.
        writer.writeList(
            AlertSettingDetail.LeadTime.responseFields[4],
            leadTime.allowedValues,
            LeadTimeListWriter
        )
    }
}
