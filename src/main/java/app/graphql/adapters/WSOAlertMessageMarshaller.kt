/*
 * Writes an alert message's three strings, the type name, type and value, in FIELDS order, so each
 * index must match the property written with it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.WSOAlert

class WSOAlertMessageMarshaller(val message: WSOAlert.Message) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { this@WSOAlertMessageMarshaller.message.let { item -> writer.writeString(WSOAlert.Message.FIELDS[0], item.__typename); writer.writeString(WSOAlert.Message.FIELDS[1], item.type); writer.writeString(WSOAlert.Message.FIELDS[2], item.value) } }
}
