/*
 * Serializes one AlertSettingDetail fragment into an Apollo ResponseWriter, one field at a time.
 * Plain values go through typed write calls. The nested lead time is delegated to its own
 * marshaller. The options list is handed to AlertOptionListWriter, which writes it item by item.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.AlertSettingDetail

class AlertSettingDetailMarshaller(val alertSettingDetail: AlertSettingDetail) : ResponseFieldMarshaller {
    /**
     * Each index must match the order of AlertSettingDetail.responseFields; a shifted index
     * writes values under the wrong names.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AlertSettingDetail.responseFields[0], alertSettingDetail.__typename)
        // writeCustom only accepts a CustomTypeField, so slot 1 is cast to that type; if slot 1
        // held any other field kind, the cast would throw ClassCastException.
        writer.writeCustom(AlertSettingDetail.responseFields[1] as ResponseField.CustomTypeField, alertSettingDetail.id)
        writer.writeString(AlertSettingDetail.responseFields[2], alertSettingDetail.category)
        writer.writeInt(AlertSettingDetail.responseFields[3], alertSettingDetail.parentGroupId)
        writer.writeBoolean(AlertSettingDetail.responseFields[4], alertSettingDetail.isGrouping)
        writer.writeBoolean(AlertSettingDetail.responseFields[5], alertSettingDetail.enabled)
        writer.writeInt(AlertSettingDetail.responseFields[6], alertSettingDetail.priority)
        writer.writeString(AlertSettingDetail.responseFields[7], alertSettingDetail.name)
        writer.writeString(AlertSettingDetail.responseFields[8], alertSettingDetail.description)
        // When leadTime is null the safe call yields a null marshaller, so the field is written as
        // null instead of as a nested object.
        writer.writeObject(AlertSettingDetail.responseFields[9], alertSettingDetail.leadTime?.marshaller())
        writer.writeList(AlertSettingDetail.responseFields[10], alertSettingDetail.options, AlertOptionListWriter)
    }

}
