/*
 * Turns a GraphQL "MapLayer" fragment response into a tree of Kotlin data objects: one layer
 * configuration that can hold an animation object and a layer-data object. Each class pairs a
 * FIELD_0 array of ResponseField descriptors with an invoke operator. The operator pulls values
 * from a ResponseReader by fixed indices into that array. Nested objects are built by passing
 * their own invoke operator as the readObject callback, so parsing goes depth-first through the
 * tree. Each class also has a marshaller method that passes the instance to an external marshaller
 * for writing.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.LayerDatumMarshaller
import app.graphql.adapters.MapLayerAnimationMarshaller
import app.graphql.adapters.MapLayerConfigurationMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Properties follow the order of FIELD_0 indices 0 to 10. Only animation, mutexId and layerData
 * are nullable, which matches the fields whose optional flag is true in FIELD_0.
 */
data class MapLayerConfiguration(
    val __typename: String,
    val id: String,
    val displayLabel: String,
    val animation: Animation?,
    val category: String,
    val subCategory: String,
    val mutexId: String?,
    val zIndex: Int,
    val opacity: Double,
    val layerType: String,
    val layerData: LayerDatum?
) : GraphqlFragment {
    /**
     * Writing the object out is delegated to MapLayerConfigurationMarshaller, which is given this
     * whole instance.
     */
    override fun marshaller(): ResponseFieldMarshaller = MapLayerConfigurationMarshaller(this)

    companion object {
        // The fragment applies to this one concrete GraphQL type name only.
        val POSSIBLE_TYPES: Array<String> = arrayOf("MapLayer")

        // This selection set must stay in step with the FIELD_0 arrays and the invoke readers. A
        // field added to the query without a matching descriptor and read step is fetched from the
        // server but never copied into any object.
        val FRAGMENT_DEFINITION: String = "fragment MapLayerConfiguration on MapLayer {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  displayLabel\n" +
                        "  animation {\n" +
                        "    __typename\n" +
                        "    interval\n" +
                        "    past\n" +
                        "    future\n" +
                        "  }\n" +
                        "  category\n" +
                        "  subCategory\n" +
                        "  mutexId\n" +
                        "  zIndex\n" +
                        "  opacity\n" +
                        "  layerType\n" +
                        "  layerData {\n" +
                        "    __typename\n" +
                        "    layers\n" +
                        "    legends\n" +
                        "    layersImperial\n" +
                        "    legendsImperial\n" +
                        "    layersMetric\n" +
                        "    legendsMetric\n" +
                        "    queryParams\n" +
                        "  }\n" +
                        "}"

        // Each call passes the response name, the field name, arguments (null here), an optional
        // flag and conditions (null here). The flag is true only for animation, mutexId and
        // layerData.
        val FIELD_0: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("displayLabel", "displayLabel", null, false, null),
                ResponseField.forObject("animation", "animation", null, true, null),
                ResponseField.forString("category", "category", null, false, null),
                ResponseField.forString("subCategory", "subCategory", null, false, null),
                ResponseField.forString("mutexId", "mutexId", null, true, null),
                ResponseField.forInt("zIndex", "zIndex", null, false, null),
                ResponseField.forDouble("opacity", "opacity", null, false, null),
                ResponseField.forString("layerType", "layerType", null, false, null),
                ResponseField.forObject("layerData", "layerData", null, true, null)
            )

        // With this operator a caller can write MapLayerConfiguration(reader). Inside reader.run
        // every read call targets the reader. Values are bound by index, so reordering FIELD_0
        // without changing these indices would put values into the wrong properties.
        operator fun invoke(reader: ResponseReader): MapLayerConfiguration = reader.run {
                // All fields are read before the non-null ones are checked
                val __typename = readString(FIELD_0[0])
                val id = readString(FIELD_0[1])
                val displayLabel = readString(FIELD_0[2])
                // The lambda's reader parameter shadows the outer one. Animation's invoke
                // therefore reads only the fields of the nested animation object.
                val animation = readObject<Animation>(FIELD_0[3]) { reader ->
                    Animation(reader)
                }
                val category = readString(FIELD_0[4])
                val subCategory = readString(FIELD_0[5])
                val mutexId = readString(FIELD_0[6])
                // The read method has to match the descriptor kind: readInt for the forInt field
                // at index 7, and readDouble for the forDouble field at index 8.
                val zIndex = readInt(FIELD_0[7])
                val opacity = readDouble(FIELD_0[8])
                val layerType = readString(FIELD_0[9])
                val layerData = readObject<LayerDatum>(FIELD_0[10]) { reader ->
                    LayerDatum(reader)
                }
                // Named arguments keep each local value tied to its property even if the order of
                // constructor parameters changes.
                MapLayerConfiguration(
                        __typename = __typename,
                        id = id,
                        displayLabel = displayLabel,
                        animation = animation,
                        category = category,
                        subCategory = subCategory,
                        mutexId = mutexId,
                        zIndex = zIndex,
                        opacity = opacity,
                        layerType = layerType,
                        layerData = layerData
                )
            }
    }

    /**
     * Only __typename is required here. The interval, past and future values are optional
     * integers, read from indices 1 to 3.
     */
    data class Animation(
        val __typename: String,
        val interval: Int?,
        val past: Int?,
        val future: Int?
    ) {
        /**
         * Animation does not implement GraphqlFragment, so this is a plain method and not an
         * override. Writing goes through MapLayerAnimationMarshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = MapLayerAnimationMarshaller(this)

        companion object {
            val FIELD_0: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forInt("interval", "interval", null, true, null),
                        ResponseField.forInt("past", "past", null, true, null),
                        ResponseField.forInt("future", "future", null, true, null)
                    )

            // This follows the same index-based pattern as the outer invoke. Each of indices 0 to
            // 3 is read once, in order.
            operator fun invoke(reader: ResponseReader): Animation = reader.run {
                        val __typename = readString(FIELD_0[0])
                        val interval = readInt(FIELD_0[1])
                        val past = readInt(FIELD_0[2])
                        val future = readInt(FIELD_0[3])
                        Animation(
                                __typename = __typename,
                                interval = interval,
                                past = past,
                                future = future
                            )
                    }
        }
    }

    /**
     * Holds three pairs of layer and legend string lists, one plain pair plus imperial and metric
     * variants, and a single queryParams string. Every field except __typename is optional.
     */
    data class LayerDatum(
        val __typename: String,
        val layers: List<String>?,
        val legends: List<String>?,
        val layersImperial: List<String>?,
        val legendsImperial: List<String>?,
        val layersMetric: List<String>?,
        val legendsMetric: List<String>?,
        val queryParams: String?
    ) {
        /**
         * Writing goes through LayerDatumMarshaller, which receives this instance.
         */
        fun marshaller(): ResponseFieldMarshaller = LayerDatumMarshaller(this)

        companion object {
            // The six list fields use forList descriptors and are all marked optional, as is
            // queryParams at index 7.
            val FIELD_0: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forList("layers", "layers", null, true, null),
                        ResponseField.forList("legends", "legends", null, true, null),
                        ResponseField.forList("layersImperial", "layersImperial", null, true, null),
                        ResponseField.forList("legendsImperial", "legendsImperial", null, true, null),
                        ResponseField.forList("layersMetric", "layersMetric", null, true, null),
                        ResponseField.forList("legendsMetric", "legendsMetric", null, true, null),
                        ResponseField.forString("queryParams", "queryParams", null, true, null)
                    )

            operator fun invoke(reader: ResponseReader): LayerDatum = reader.run {
                        val __typename = readString(FIELD_0[0])
                        // readList calls the lambda once per list element with an item reader.
                        // Each element is read as a string, so the result is a list of strings.
                        val layers = readList(FIELD_0[1]) { reader -> reader.readString() }
                        val legends = readList(FIELD_0[2]) { reader -> reader.readString() }
                        val layersImperial = readList(FIELD_0[3]) { reader -> reader.readString() }
                        val legendsImperial = readList(FIELD_0[4]) { reader -> reader.readString() }
                        val layersMetric = readList(FIELD_0[5]) { reader -> reader.readString() }
                        val legendsMetric = readList(FIELD_0[6]) { reader -> reader.readString() }
                        // The single queryParams string is read last, from index 7, after all six
                        // lists.
                        val queryParams = readString(FIELD_0[7])
                        LayerDatum(
                                __typename = __typename,
                                layers = layers,
                                legends = legends,
                                layersImperial = layersImperial,
                                legendsImperial = legendsImperial,
                                layersMetric = layersMetric,
                                legendsMetric = legendsMetric,
                                queryParams = queryParams
                            )
                    }
        }
    }
}
