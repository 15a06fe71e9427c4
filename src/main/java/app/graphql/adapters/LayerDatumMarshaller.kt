/*
 * Writes a map layer configuration's layer datum field by field: __typename, then six lists of
 * layers and legends in general, imperial and metric variants, then queryParams. Each list is
 * handed to its own list writer, which decides how the elements are written.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

class LayerDatumMarshaller(val layerDatum: MapLayerConfiguration.LayerDatum) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 to 7 here must match the order of FIELD_0; each write pairs a field
        // with its value by position.
        val fields = MapLayerConfiguration.LayerDatum.FIELD_0
        writer.writeString(fields[0], layerDatum.__typename)
        writer.writeList(fields[1], layerDatum.layers,
            StringListWriter2
        )
        writer.writeList(fields[2], layerDatum.legends,
            StringListWriter
        )
        writer.writeList(fields[3], layerDatum.layersImperial,
            LayerDatumListWriter2
        )
        // LayerDatumStringListWriter casts each element to String?, so legendsImperial may hold
        // only strings or nulls.
        writer.writeList(fields[4], layerDatum.legendsImperial,
            LayerDatumStringListWriter
        )
        writer.writeList(fields[5], layerDatum.layersMetric,
            LayerDatumListWriter
        )
        writer.writeList(fields[6], layerDatum.legendsMetric,
            LayerDatumStringListWriter2
        )
        // queryParams is written as one string rather than a list, and a null value is handed to
        // writeString as it is.
        writer.writeString(fields[7], layerDatum.queryParams)
    }
}
