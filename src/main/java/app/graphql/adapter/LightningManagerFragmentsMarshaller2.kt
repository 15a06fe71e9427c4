/*
 * Writes a LightningManager's fragment data by passing the Apollo ResponseWriter straight to the
 * lightningManagerStatus fragment's marshaller. It writes no field of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LightningManagerFragmentsMarshaller2(fragments: LocationListDisplayQuery.LightningManager.Fragments) :
    ResponseFieldMarshaller {
    val fragments: LocationListDisplayQuery.LightningManager.Fragments =
        fragments

    override fun marshal(writer: ResponseWriter) {
        fragments.lightningManagerStatus.marshaller().marshal(writer)
    }
}
