/*
 * Writes a conditions result's road temperature: first its __typename, then its fragment fields,
 * into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsRoadTempMarshaller(val roadTemp: ConditionsResult.RoadTemp) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] must be the __typename field, written before the fragment fields.
        writer.writeString(ConditionsResult.RoadTemp.RESPONSE_FIELDS[0], roadTemp.__typename)
        roadTemp.fragments.marshaller().marshal(writer)
    }
}
