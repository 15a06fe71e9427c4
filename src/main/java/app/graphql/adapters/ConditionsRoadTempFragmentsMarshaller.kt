/*
 * Writes a conditions result's road temperature fragment data by delegating entirely to the
 * marshaller of its wxParam fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsRoadTempFragmentsMarshaller(val fragments: ConditionsResult.RoadTemp.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // This class adds no fields of its own.
        fragments.wxParam.marshaller().marshal(writer)
    }
}
