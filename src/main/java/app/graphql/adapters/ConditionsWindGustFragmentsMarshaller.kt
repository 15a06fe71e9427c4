/*
 * Writes wind gust fragments by forwarding the writer to the WxParam marshaller; it writes no
 * typename or other field of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsWindGustFragmentsMarshaller(
    val fragments: ConditionsResult.WindGust.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
