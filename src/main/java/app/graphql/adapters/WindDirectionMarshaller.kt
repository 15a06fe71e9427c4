/*
 * Writes a ConditionsResult WindDirection object. The __typename from slot 0 of RESPONSE_FIELDS
 * comes first, and then the fragments marshaller adds the value fields to the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class WindDirectionMarshaller(val windDirection: ConditionsResult.WindDirection) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.WindDirection.RESPONSE_FIELDS[0], windDirection.__typename)
        windDirection.fragments.marshaller().marshal(writer)
    }

}
