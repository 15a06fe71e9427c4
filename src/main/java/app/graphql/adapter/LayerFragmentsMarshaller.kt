/*
 * Serializes user settings layer fragments by delegating to the map layer configuration's
 * marshaller, which writes into the same writer as the enclosing layer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class LayerFragmentsMarshaller(val fragments: UserSettingsQuery.Layer.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.mapLayerConfiguration.marshaller().marshal(writer)
    }

}
