/*
 * Serializes a map layer animation field by field, writing the typename as a string and then
 * interval, past and future as integers, each keyed by its FIELD_0 entry, with no nested fragment
 * marshaller to delegate to.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

class MapLayerAnimationMarshaller(
    val animation: MapLayerConfiguration.Animation
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes must follow FIELD_0: typename 0, interval 1, past 2, future 3.
        writer.writeString(MapLayerConfiguration.Animation.FIELD_0[0], animation.__typename)
        writer.writeInt(MapLayerConfiguration.Animation.FIELD_0[1], animation.interval)
        writer.writeInt(MapLayerConfiguration.Animation.FIELD_0[2], animation.past)
        writer.writeInt(MapLayerConfiguration.Animation.FIELD_0[3], animation.future)
    }
}
