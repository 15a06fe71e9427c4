/*
 * Writes a current-conditions temperature: its __typename goes to the first response field, then
 * the marshaller its fragments supply writes the remaining content, in that order.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsTempMarshaller(
    private val temp: ConditionsResult.Temp
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.Temp.RESPONSE_FIELDS[0], temp.__typename)
        temp.fragments.marshaller().marshal(writer)
    }
}
