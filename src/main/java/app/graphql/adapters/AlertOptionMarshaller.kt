/*
 * Serializes one alert setting option into a response writer, writing its eight properties in the
 * order of the option's responseFields array.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.AlertSettingDetail

class AlertOptionMarshaller(val option: AlertSettingDetail.Option) : ResponseFieldMarshaller {
	/**
	 * Each responseFields index must describe the property written beside it. allowedValues goes
	 * through AlertOptionListWriter2, so a null list produces no item writes.
	 */
	override fun marshal(writer: ResponseWriter) { this@AlertOptionMarshaller.option.let { item -> writer.writeString(AlertSettingDetail.Option.responseFields[0], item.__typename); writer.writeString(AlertSettingDetail.Option.responseFields[1], item.value); writer.writeString(AlertSettingDetail.Option.responseFields[2], item.defaultValue); writer.writeString(AlertSettingDetail.Option.responseFields[3], item.type); writer.writeString(AlertSettingDetail.Option.responseFields[4], item.label); writer.writeString(AlertSettingDetail.Option.responseFields[5], item.units); writer.writeList(AlertSettingDetail.Option.responseFields[6], item.allowedValues, AlertOptionListWriter2); writer.writeString(AlertSettingDetail.Option.responseFields[7], item.constraint) } }
}
