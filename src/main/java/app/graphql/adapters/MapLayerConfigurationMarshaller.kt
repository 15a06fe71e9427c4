/*
 * Serializes a map layer configuration: its identity and label, an optional animation, its
 * category and subCategory, mutexId, drawing order, opacity, layerType and optional layerData. The
 * scalar values go through the write method that matches their Kotlin type. The two nested values,
 * animation and layerData, write themselves through their own marshallers.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

class MapLayerConfigurationMarshaller(private val mapLayerConfiguration: MapLayerConfiguration) :
    ResponseFieldMarshaller {
    /**
     * Indexes 0 to 10 must follow the order of MapLayerConfiguration.FIELD_0. A value
     * written under a shifted index is paired with the wrong field name.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            MapLayerConfiguration.FIELD_0[0],
            mapLayerConfiguration.__typename
        )
        writer.writeString(MapLayerConfiguration.FIELD_0[1], mapLayerConfiguration.id)
        writer.writeString(
            MapLayerConfiguration.FIELD_0[2],
            mapLayerConfiguration.displayLabel
        )
        // When animation is absent, ?.marshaller() yields null, so writeObject receives a null
        // marshaller for index 3.
        writer.writeObject(
            MapLayerConfiguration.FIELD_0[3],
            mapLayerConfiguration.animation?.marshaller()
        )
        writer.writeString(MapLayerConfiguration.FIELD_0[4], mapLayerConfiguration.category)
        writer.writeString(
            MapLayerConfiguration.FIELD_0[5],
            mapLayerConfiguration.subCategory
        )
        writer.writeString(MapLayerConfiguration.FIELD_0[6], mapLayerConfiguration.mutexId)
        // zIndex is the only Int and opacity the only Double. Changing either property's type
        // means changing the write call too.
        writer.writeInt(MapLayerConfiguration.FIELD_0[7], mapLayerConfiguration.zIndex)
        writer.writeDouble(MapLayerConfiguration.FIELD_0[8], mapLayerConfiguration.opacity)
        writer.writeString(MapLayerConfiguration.FIELD_0[9], mapLayerConfiguration.layerType)
        // layerData, the last field at index 10, is written like animation: a null marshaller when
        // it is absent.
        writer.writeObject(
            MapLayerConfiguration.FIELD_0[10],
            mapLayerConfiguration.layerData?.marshaller()
        )
    }
}
