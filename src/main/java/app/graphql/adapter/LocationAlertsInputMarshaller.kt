/*
 * Writes the location alerts query's variables. The id goes out as a custom ID-typed input only
 * when it is defined; otherwise the variable is left out entirely.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.type.CustomType

class LocationAlertsInputMarshaller(val query: LocationAlertsQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        if (query.id.defined) {
            writer.writeCustom("id", CustomType.ID, query.id.value)
        }
    }
}
