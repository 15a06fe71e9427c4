/*
 * Writes the input variables of a LocationWSOAlertsQuery into an InputFieldWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery
import com.soltanex.android.convergence.type.CustomType

class LocationAlertsQueryMarshaller(private val query: LocationWSOAlertsQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {

        // id is optional input. It is written as the ID custom scalar only when defined, so an
        // unset id is left out of the variables rather than sent as null.
        if (query.id.defined) {
            writer.writeCustom("id", CustomType.ID, query.id.value)
        }
    }
}
