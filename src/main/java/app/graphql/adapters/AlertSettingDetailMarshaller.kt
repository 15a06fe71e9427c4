package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.AlertSettingDetail

class AlertSettingDetailMarshaller(val alertSettingDetail: AlertSettingDetail) : ResponseFieldMarshaller {
    /**
     * Each index must match the order of AlertSettingDetail.RESPONSE_FIELDS; a shifted index
     * writes values under the wrong names.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AlertSettingDetail.RESPONSE_FIELDS[0], alertSettingDetail.__typename)
        // The id slot must be a CustomTypeField, or this cast throws.
        writer.writeCustom(AlertSettingDetail.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, alertSettingDetail.id)
        writer.writeString(AlertSettingDetail.RESPONSE_FIELDS[2], alertSettingDetail.category)
        writer.writeInt(AlertSettingDetail.RESPONSE_FIELDS[3], alertSettingDetail.parentGroupId)
        writer.writeBoolean(AlertSettingDetail.RESPONSE_FIELDS[4], alertSettingDetail.isGrouping)
        writer.writeBoolean(AlertSettingDetail.RESPONSE_FIELDS[5], alertSettingDetail.enabled)
        writer.writeInt(AlertSettingDetail.RESPONSE_FIELDS[6], alertSettingDetail.priority)
        writer.writeString(AlertSettingDetail.RESPONSE_FIELDS[7], alertSettingDetail.name)
        writer.writeString(AlertSettingDetail.RESPONSE_FIELDS[8], alertSettingDetail.description)
        // A null leadTime passes a null marshaller for this field.
        writer.writeObject(AlertSettingDetail.RESPONSE_FIELDS[9], alertSettingDetail.leadTime?.marshaller())
        writer.writeList(AlertSettingDetail.RESPONSE_FIELDS[10], alertSettingDetail.options, AlertOptionListWriter)
    }

}
