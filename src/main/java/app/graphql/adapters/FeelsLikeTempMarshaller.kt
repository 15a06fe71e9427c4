/*
 * Writes a feels-like temperature object: first its __typename to response field 0, then
 * everything else through the marshaller provided by its fragments, using the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class FeelsLikeTempMarshaller(
    private val feelsLikeTemp: ConditionsResult.FeelsLikeTemp
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.FeelsLikeTemp.RESPONSE_FIELDS[0], feelsLikeTemp.__typename)
        feelsLikeTemp.fragments.marshaller().marshal(writer)
    }
}
