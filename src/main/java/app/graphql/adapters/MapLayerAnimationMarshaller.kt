package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

/**
 * A flat object with no nested fragments; all four values are written directly.
 */
class MapLayerAnimationMarshaller(
    val animation: MapLayerConfiguration.Animation
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes must follow responseFields: typename 0, interval 1, past 2, future 3.
        writer.writeString(MapLayerConfiguration.Animation.responseFields[0], animation.__typename)
        writer.writeInt(MapLayerConfiguration.Animation.responseFields[1], animation.interval)
        writer.writeInt(MapLayerConfiguration.Animation.responseFields[2], animation.past)
        writer.writeInt(MapLayerConfiguration.Animation.responseFields[3], animation.future)
    }
}
