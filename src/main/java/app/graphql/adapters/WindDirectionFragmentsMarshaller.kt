/*
 * Serializes wind direction fragments by delegating to the WxParam fragment's marshaller, which
 * writes its fields directly into this writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class WindDirectionFragmentsMarshaller(private val fragments: ConditionsResult.WindDirection.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
