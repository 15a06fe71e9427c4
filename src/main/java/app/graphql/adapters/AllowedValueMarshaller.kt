/*
 * Writes a PrecipSettingsParameter.AllowedValue to an Apollo ResponseWriter. The typename and
 * decodedString go out as strings and value as an int, each under the responseFields entry at the
 * same index.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

class AllowedValueMarshaller(val allowedValue: PrecipSettingsParameter.AllowedValue) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(PrecipSettingsParameter.AllowedValue.responseFields[0], allowedValue.__typename)
		writer.writeInt(PrecipSettingsParameter.AllowedValue.responseFields[1], allowedValue.value)
		writer.writeString(PrecipSettingsParameter.AllowedValue.responseFields[2], allowedValue.decodedString)
	}
}
