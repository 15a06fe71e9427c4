/*
 * Writes a ConditionsResult.RelativeHumidity: __typename goes first under RESPONSE_FIELDS[0], then
 * its fragments marshaller writes the remaining fields to the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class RelativeHumidityMarshaller2(val relativeHumidity: ConditionsResult.RelativeHumidity) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(ConditionsResult.RelativeHumidity.RESPONSE_FIELDS[0], relativeHumidity.__typename)
		relativeHumidity.fragments.marshaller().marshal(writer)
	}
}
