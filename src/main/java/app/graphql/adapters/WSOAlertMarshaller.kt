/*
 * Writes an alert's type name, id, expiry string, then its event and message objects, in FIELDS
 * order.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.WSOAlert

class WSOAlertMarshaller(val wsoAlert: WSOAlert) : ResponseFieldMarshaller {
	/**
	 * FIELDS[1] is cast to a custom type field so id goes through writeCustom; the cast throws if
	 * that entry is another kind of field. A null event or message passes a null marshaller.
	 */
	override fun marshal(writer: ResponseWriter) { this@WSOAlertMarshaller.wsoAlert.let { item -> writer.writeString(WSOAlert.FIELDS[0], item.__typename); writer.writeCustom(WSOAlert.FIELDS[1] as ResponseField.CustomTypeField, item.id); writer.writeString(WSOAlert.FIELDS[2], item.expireDateTime); writer.writeObject(WSOAlert.FIELDS[3], item.event?.marshaller()); writer.writeObject(WSOAlert.FIELDS[4], item.message?.marshaller()) } }
}
