/*
 * Writes PrecipSettings field by field: typename and locationIds as strings, id as a custom
 * scalar, and leadTime, precipLevel and precipType as nested objects.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings

class PrecipSettingsMarshaller(val precipSettings: PrecipSettings) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(PrecipSettings.responseFields[0], precipSettings.__typename)
		// The cast throws if responseFields[1] is not a CustomTypeField.
		writer.writeCustom(PrecipSettings.responseFields[1] as ResponseField.CustomTypeField, precipSettings.id)
		writer.writeString(PrecipSettings.responseFields[2], precipSettings.locationIds)
		// A null nested value passes null instead of a marshaller to writeObject.
		writer.writeObject(PrecipSettings.responseFields[3], precipSettings.leadTime?.marshaller())
		writer.writeObject(PrecipSettings.responseFields[4], precipSettings.precipLevel?.marshaller())
		writer.writeObject(PrecipSettings.responseFields[5], precipSettings.precipType?.marshaller())
	}
}
