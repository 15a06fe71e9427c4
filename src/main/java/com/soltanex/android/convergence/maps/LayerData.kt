/*
 * Holds map layer names and legend names in three variants (general, imperial and metric), plus an
 * optional query string. Instances are built from a MapLayerConfiguration or from a JSON object
 * whose fields sit under the "layerData" key. They are written back out as a flat JSON object.
 * Equality and hashing compare the array contents rather than array references, and ignore
 * queryParams.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.fragment.MapLayerConfiguration
import com.soltanex.android.utils.extensions.arrayForKey
import com.soltanex.android.utils.extensions.objectForKey
import com.soltanex.android.utils.extensions.stringForKey
import com.soltanex.android.utils.extensions.toJsonArray
import com.soltanex.android.utils.extensions.toStringArray
import com.google.gson.JsonObject

data class LayerData(
    val layers: Array<String>,
    val legends: Array<String>,
    val layersImperial: Array<String>,
    val legendsImperial: Array<String>,
    val layersMetric: Array<String>,
    val legendsMetric: Array<String>,
    val queryParams: String?) {

    // Compares array contents; queryParams is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it fails here, and so does any object of a
        // different runtime class.
        if (javaClass != other?.javaClass) return false

        other as LayerData

        // contentEquals compares element by element in order, so ["A","B"] and ["B","A"] are not
        // equal.
        if (!layers.contentEquals(other.layers)) return false
        if (!legends.contentEquals(other.legends)) return false
        if (!layersImperial.contentEquals(other.layersImperial)) return false
        if (!legendsImperial.contentEquals(other.legendsImperial)) return false
        if (!layersMetric.contentEquals(other.layersMetric)) return false
        if (!legendsMetric.contentEquals(other.legendsMetric)) return false

        return true
    }

    /**
     * queryParams is left out, as in equals, so objects that differ only in queryParams stay equal
     * and hash alike, as the equals/hashCode contract needs.
     */
    override fun hashCode(): Int {
        var result = layers.contentHashCode()
        result = 31 * result + legends.contentHashCode()
        result = 31 * result + layersImperial.contentHashCode()
        result = 31 * result + legendsImperial.contentHashCode()
        result = 31 * result + layersMetric.contentHashCode()
        result = 31 * result + legendsMetric.contentHashCode()
        return result
    }

    companion object {

        /**
         * A null layerData gives six empty arrays and a null queryParams; null entries are
         * dropped, so ["A", null, "B"] becomes ["A","B"].
         */
        fun fromConfig(config: MapLayerConfiguration): LayerData {
            val layerData = config.layerData
            return LayerData(
                layers = layerData?.layers?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                legends = layerData?.legends?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                layersImperial = layerData?.layersImperial?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                legendsImperial = layerData?.legendsImperial?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                layersMetric = layerData?.layersMetric?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                legendsMetric = layerData?.legendsMetric?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                queryParams = layerData?.queryParams
            )
        }

        // - JSON Handling - //

        const val JSON_LAYER_DATA = "layerData"

        /**
         * A missing "layerData" object or a missing array key yields an empty array for that field
         * rather than failing.
         */
        fun fromJson(json: JsonObject): LayerData {
            val layerData = json.objectForKey(JSON_LAYER_DATA)
            return LayerData(
                layers = layerData?.arrayForKey("layers")?.toStringArray() ?: emptyArray(),
                legends = layerData?.arrayForKey("legends")?.toStringArray() ?: emptyArray(),
                layersImperial = layerData?.arrayForKey("layersImperial")?.toStringArray() ?: emptyArray(),
                legendsImperial = layerData?.arrayForKey("legendsImperial")?.toStringArray() ?: emptyArray(),
                layersMetric = layerData?.arrayForKey("layersMetric")?.toStringArray() ?: emptyArray(),
                legendsMetric = layerData?.arrayForKey("legendsMetric")?.toStringArray() ?: emptyArray(),
                queryParams = layerData?.stringForKey("queryParams"),
            )
        }

        /**
         * The fields are written at the top level of the returned object, but fromJson reads them
         * from under JSON_LAYER_DATA, so a caller must nest this result under that key for it to
         * load back.
         */
        fun toJson(obj: LayerData): JsonObject {
            val json = JsonObject()
            json.add("layers", obj.layers.toJsonArray())
            json.add("layersImperial", obj.layersImperial.toJsonArray())
            json.add("layersMetric", obj.layersMetric.toJsonArray())
            json.add("legends", obj.legends.toJsonArray())
            json.add("legendsImperial", obj.legendsImperial.toJsonArray())
            json.add("legendsMetric", obj.legendsMetric.toJsonArray())
            // Gson stores a null queryParams as JSON null rather than leaving the key out.
            json.addProperty("queryParams", obj.queryParams)
            return json
        }
    }

}
