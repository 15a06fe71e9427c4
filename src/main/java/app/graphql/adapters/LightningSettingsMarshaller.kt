/*
 * Writes LightningSettings in three ways: the typename as a string, the id through the
 * custom-scalar path, then four nested objects, each written by its own marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class LightningSettingsMarshaller(val lightningSettings: LightningSettings) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(LightningSettings.fields[0], lightningSettings.__typename)
		// The cast to CustomTypeField throws if fields[1] is any other kind of ResponseField.
		writer.writeCustom(LightningSettings.fields[1] as ResponseField.CustomTypeField, lightningSettings.id)
		// A null range or timePeriod passes a null marshaller to writeObject.
		writer.writeObject(LightningSettings.fields[2], lightningSettings.warningRange?.marshaller())
		writer.writeObject(LightningSettings.fields[3], lightningSettings.cautionRange?.marshaller())
		writer.writeObject(LightningSettings.fields[4], lightningSettings.advisoryRange?.marshaller())
		writer.writeObject(LightningSettings.fields[5], lightningSettings.timePeriod?.marshaller())
	}
}
