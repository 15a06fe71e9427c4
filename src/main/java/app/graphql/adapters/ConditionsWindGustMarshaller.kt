/*
 * Serializes a wind gust entry by writing its __typename under the first declared response field,
 * then letting its fragments marshaller write the rest into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsWindGustMarshaller(
    val windGust: ConditionsResult.WindGust
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.WindGust.RESPONSE_FIELDS[0], windGust.__typename)
        windGust.fragments.marshaller().marshal(writer)
    }
}
