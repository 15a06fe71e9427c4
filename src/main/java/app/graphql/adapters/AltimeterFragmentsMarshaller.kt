/*
 * Serializes an altimeter's fragment holder by handing the writer to the WxParam fragment's own
 * marshaller, which writes its fields directly into it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class AltimeterFragmentsMarshaller(private val fragments: ConditionsResult.Altimeter.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
