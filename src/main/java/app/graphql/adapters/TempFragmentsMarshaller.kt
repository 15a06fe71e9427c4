/*
 * Writes a conditions temperature's fragments by passing the writer to the wxParam fragment's
 * marshaller. No fields of its own are written.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class TempFragmentsMarshaller(private val fragments: ConditionsResult.Temp.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
