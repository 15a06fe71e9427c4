/*
 * Writes a conditions result's dew point: its __typename first, then its fragment fields, into the
 * same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class DewPointMarshaller(val dewPoint: ConditionsResult.DewPoint) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] must describe __typename, since that value always goes here.
        writer.writeString(ConditionsResult.DewPoint.RESPONSE_FIELDS[0], dewPoint.__typename)
        dewPoint.fragments.marshaller().marshal(writer)
    }
}
