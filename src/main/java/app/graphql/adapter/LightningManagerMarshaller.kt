/*
 * Writes a LocationListDisplayQuery.LightningManager to an Apollo ResponseWriter: the __typename
 * string under FIELDS[0], then the fragment fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LightningManagerMarshaller(lightningManager: LocationListDisplayQuery.LightningManager) :
    ResponseFieldMarshaller {
    val lightningManager: LocationListDisplayQuery.LightningManager = lightningManager
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.LightningManager.FIELDS[0], lightningManager.__typename)
        // The fragments' marshaller writes into the same writer after the type name, keeping the
        // fragment fields in the same object.
        lightningManager.fragments.marshaller().marshal(writer)
    }
}
