/*
 * Serializes a bridge temperature entry by first writing its __typename under the first declared
 * response field, then handing the same writer to its fragments marshaller for the remaining
 * fields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsBridgeTempMarshaller(
    val bridgeTemp: ConditionsResult.BridgeTemp
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.BridgeTemp.RESPONSE_FIELDS[0], bridgeTemp.__typename)
        bridgeTemp.fragments.marshaller().marshal(writer)
    }
}
