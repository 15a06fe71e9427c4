/*
 * Describes one map overlay layer and builds the WMS request URLs for it. The nested Builder fills
 * its fields from a configuration object or JSON and returns a MapLayer only when the required
 * fields are present; toJson writes the layer back out. A finished layer gives legend URLs, which
 * are computed once at construction, and tile GetMap URLs built per call from its layer data, the
 * current unit preference and the supplied timestamps. The companion's buildTimelines lines up the
 * animation frames of several layers onto one shared list of times.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.MapLayerConfiguration
import com.soltanex.android.convergence.type.DisplayUnitPref
import com.soltanex.android.core.dates.Date
import com.soltanex.android.utils.extensions.doubleForKey
import com.soltanex.android.utils.extensions.integerForKey
import com.soltanex.android.utils.extensions.isNotNull
import com.soltanex.android.utils.extensions.isValid
import com.soltanex.android.utils.extensions.stringForKey
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MapLayer(builder: Builder) {

    /**
     * A mutable, reusable builder: each build method overwrites every field it reads before
     * checking completeness, so values left over from an earlier call are replaced rather than
     * merged.
     */
    data class Builder(var id: String? = null,
                  var displayLabel: String? = null,
                  var category: String? = null,
                  var subCategory: String? = null,
                  var mutexId: String? = null,
                  var zIndex: Int? = null,
                  var animationOptions: AnimationOptions? = null,
                  var opacity: Double? = null,
                  var layerType: String? = null,
                  var layerData: LayerData? = null,
                  var icon: String? = null) {
        companion object {
            const val JSON_ID = "id"
            const val JSON_DISPLAY_LABEL = "displayLabel"
            const val JSON_CATEGORY = "category"
            const val JSON_SUBCATEGORY = "subCategory"
            const val JSON_MUTEX_ID = "mutexId"
            const val JSON_ZINDEX = "zIndex"
            const val JSON_OPACITY = "opacity"
            const val JSON_LAYER_TYPE = "layerType"
            const val JSON_ICON = "icon"
        }

        /**
         * Gates construction, because the MapLayer constructor calls requireNotNull on these
         * fields and would throw otherwise; mutexId and animationOptions are left out because they
         * may be null.
         */
        fun isComplete(): Boolean {
            return (this.id.isValid() && this.displayLabel.isValid() && this.category.isValid() && this.subCategory.isValid()
                    && this.zIndex.isNotNull() && this.opacity.isNotNull() && this.layerType.isValid() && this.icon.isNotNull()
                    && this.layerData.isNotNull())
        }

        fun buildFromConfig(config: MapLayerConfiguration): MapLayer? {
            this.id = config.id
            this.displayLabel = config.displayLabel
            this.category = config.category
            this.subCategory = config.subCategory
            this.mutexId = config.mutexId
            this.zIndex = config.zIndex
            this.opacity = config.opacity
            this.layerType = config.layerType
            // The configuration carries no icon, so one is set here to keep isComplete from
            // rejecting the layer on that field.
            this.icon = ""
            this.animationOptions = AnimationOptions.fromConfig(config)
            this.layerData = LayerData.fromConfig(config)

            return if (isComplete()) {
                MapLayer(this)
            } else null
        }

        /**
         * Returns null when any required key is missing or fails its check, instead of throwing.
         */
        fun buildFromJson(json: JsonObject): MapLayer? {
            this.id = json.stringForKey(JSON_ID)
            this.displayLabel = json.stringForKey(JSON_DISPLAY_LABEL)
            this.category = json.stringForKey(JSON_CATEGORY)
            this.subCategory = json.stringForKey(JSON_SUBCATEGORY)
            this.mutexId = json.stringForKey(JSON_MUTEX_ID)
            this.zIndex = json.integerForKey(JSON_ZINDEX)
            this.opacity = json.doubleForKey(JSON_OPACITY)
            this.layerType = json.stringForKey(JSON_LAYER_TYPE)
            this.icon = json.stringForKey(JSON_ICON)
            this.animationOptions = AnimationOptions.fromJson(json)
            this.layerData = LayerData.fromJson(json);

            return if (isComplete()) {
                MapLayer(this)
            } else null
        }
    }

    val id: String = requireNotNull(builder.id)
    val displayLabel: String = requireNotNull(builder.displayLabel)
    val category: String = requireNotNull(builder.category)
    val subCategory: String = requireNotNull(builder.subCategory)
    val mutexId: String? = builder.mutexId
    val zIndex: Int = requireNotNull(builder.zIndex)
    val opacity: Double = requireNotNull(builder.opacity)
    val layerType: String = requireNotNull(builder.layerType)
    val icon: String = requireNotNull(builder.icon)
    val animationOptions: AnimationOptions? = builder.animationOptions
    val layerData: LayerData = requireNotNull(builder.layerData)
    /**
     * Layers without animation options are static, and their past and future intervals default to
     * 0.
     */
    val animated: Boolean = this.animationOptions != null
    var animationPast = this.animationOptions?.pastIntervalMillis ?: 0
    var animationFuture = this.animationOptions?.futureIntervalMillis ?: 0
    val legendUrls: List<HttpUrl>

    companion object {
        const val API_KEY = "YOUR_WMS_API_KEY"

        var apiKey: String? = null

        val BASE_URL: String = AppConfig.wmsBaseURL

        // Layers are put into a set first, so layers with the same id (see equals) produce one
        // timeline. Example with numFrames = 3, where layer A yields times {1,2,3} and B yields
        // {2,4}: the sorted union is [1,2,3,4], the last three are [2,3,4], A maps to [2,3,3] and
        // B maps to [2,2,4].
        fun buildTimelines(layers: List<MapLayer>, numFrames: Int = 12): List<Timeline> {
            // Build a superset of validTimes.
            val layerSet = layers.toSet()
            val allTimestamps: MutableSet<Date> = mutableSetOf()
            layerSet.forEach {
                allTimestamps.addAll(it.validTimestamps(numFrames))
            }

            val lastTimestamps = allTimestamps.sorted().takeLast(numFrames)

            return layerSet.map {
                Timeline(it.id, it.mapValidTimes(lastTimestamps.toList()))
            }
        }

        // A null layer gives an empty object, and mutexId is written only when it is set.
        fun toJson(mapLayer: MapLayer?): JsonObject {
            val json = JsonObject()

            if (mapLayer == null) {
                return json
            }

            json.addProperty(Builder.JSON_ID, mapLayer.id)
            json.addProperty(Builder.JSON_DISPLAY_LABEL, mapLayer.displayLabel)
            json.addProperty(Builder.JSON_CATEGORY, mapLayer.category)
            json.addProperty(Builder.JSON_SUBCATEGORY, mapLayer.subCategory)
            json.addProperty(Builder.JSON_ZINDEX, mapLayer.zIndex)
            json.addProperty(Builder.JSON_OPACITY, mapLayer.opacity)
            json.addProperty(Builder.JSON_LAYER_TYPE, mapLayer.layerType)
            json.addProperty(Builder.JSON_ICON, mapLayer.icon)
            mapLayer.mutexId?.let {
                json.addProperty(Builder.JSON_MUTEX_ID, it)
            }

            json.add("layerData", LayerData.toJson(mapLayer.layerData))
            json.add("animationOptions", AnimationOptions.toJson(mapLayer.animationOptions))

            return json
        }
    }

    val dimUnits: String
        get() {
            // Any preference other than metric, including missing user prefs, falls back to "us".
            if (DTNUserManager.userPrefs?.units == DisplayUnitPref.METRIC) return "si"
            return "us"
        }

    /**
     * Reads the unit preference on each access, so a unit change affects tile URLs built
     * afterwards. For example, explicit layers ["a","b"] give ("LAYERS", "a,b") whatever the
     * units.
     */
    val queryArgs: Pair<String, String>
        get() {
            val unitLayers =
                    if (DTNUserManager.userPrefs?.units == DisplayUnitPref.METRIC)
                        this.layerData.layersMetric else this.layerData.layersImperial
            val layers = this.layerData.layers
            // Explicit layers take precedence over the unit-specific ones
            val params = if (layers.isEmpty()) unitLayers else layers
            return Pair("LAYERS", params.joinToString(","))
        }

    /**
     * Runs after the property initializers above, so layerData is already set. The unit preference
     * is read only here, so legend URLs keep the units in effect when the layer was built.
     */
    init {
        val url = BASE_URL.toHttpUrlOrNull()
        this.legendUrls = if (url != null) {
            val unitLegends =
                    if (DTNUserManager.userPrefs?.units == DisplayUnitPref.METRIC)
                        this.layerData.legendsMetric else this.layerData.legendsImperial
            val legends = this.layerData.legends
            // Explicit legends take precedence over the unit-specific ones
            (if (legends.isNotEmpty()) legends else unitLegends).map{ layer ->
                url.newBuilder().apply {
                    addQueryParameter("apikey", API_KEY)
                    addQueryParameter("SERVICE", "WMS")
                    addQueryParameter("VERSION", "1.3.0")
                    addQueryParameter("REQUEST", "GetLegendGraphic")
                    addQueryParameter("FORMAT", "image/png")
                    addQueryParameter("TRANSPARENT", "TRUE")
                    addQueryParameter("SLD_VERSION", "1.1.0")
                    // Each legend entry gets its own GetLegendGraphic URL, so the result has as
                    // many URLs as there are chosen legends, and none when the base URL fails to
                    // parse.
                    addQueryParameter("LAYER", layer)
                }.build()
            }
        } else {
            listOf()
        }
    }

    /**
     * construct url based on latlng bounds of a tile
     * @param visibleRect the bounds of the tile
     * @return the map request url, or null if the base url is invalid
     */
    fun buildURL(visibleRect: LatLngBounds, timestampItems: List<Pair<String, String>>, extent: Size): HttpUrl? {
        // The base URL is parsed on every call, and the method returns null when it is not a valid
        // HTTP URL.
        val url = BASE_URL.toHttpUrlOrNull() ?: return null

        val crs = CoordinateReferenceSystem.EPSG_3857
        // The bounding box is computed in the same CRS that is sent as the CRS parameter below, so
        // both describe the tile in matching coordinates.
        val bounds = crs.bbox(visibleRect)
        val params = listOf(Pair("apikey", API_KEY),
                Pair("SERVICE", "WMS"),
                Pair("VERSION", "1.3.0"),
                Pair("REQUEST", "GetMap"),
                Pair("CRS", crs.toString()),
                Pair("FORMAT", "image/png"),
                Pair("MAP_RESOLUTION", "72"),
                Pair("TRANSPARENT", "TRUE"),
                Pair("DIM_UNITS", this@MapLayer.dimUnits),
                Pair("BBOX", bounds),
                Pair("WIDTH", extent.width.toString()),
                Pair("HEIGHT", extent.height.toString()),
                Pair("DIM_ROAMING_DEVICE_ID", AppDevice.deviceId)) +
                this.queryArgs +
                timestampItems
        val httpUrlBuilder = url.newBuilder()
        for (param in params) {
            // OkHttp's addQueryParameter encodes the name and value and appends them without
            // replacing earlier ones, so a repeated name appears twice in the query.
            httpUrlBuilder.addQueryParameter(param.first, param.second)
        }

        // Extra parameters are given as "k1=v1&k2=v2" and are split into separate name and value
        // pairs, which are added after all the others.
        this.layerData.queryParams?.let { queryParams ->
            queryParams.split("&").forEach { keyValue ->
                keyValue.split("=").let {
                    httpUrlBuilder.addQueryParameter(it.first(), it.last())
                }

            }
        }

        return httpUrlBuilder.build()
    }

    // Equality is based on the id only
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // MapLayer.
        if (other?.javaClass != MapLayer::class.java) {
            return false;
        }

        other as MapLayer
        return this.id.contentEquals(other.id)
    }

    override fun hashCode(): Int {
        // Hashes only the id, which matches equals, so sets and maps treat layers with the same id
        // as one.
        val hash = this.id.hashCode()
        return hash
    }

    fun validTimestamps(numFrames: Int): List<Date> {
        // Layers without animation options give no times, and buildTimelines then adds nothing for
        // them.
        val options = this.animationOptions ?: return listOf()
        return options.validTimes(numFrames)
    }

    // For each date, pick this layer's latest valid time at or before it, or the date itself if there is none
    fun mapValidTimes(toDates: List<Date>): List<Date> {
        // Asks for as many valid times as there are target dates. An empty result gives an empty
        // list, not the target dates.
        val validTimes = this.validTimestamps(toDates.size)
        if (validTimes.isEmpty()) {
            return listOf()
        }

        return toDates.map {
            // Takes the last matching entry in list order, so this is the latest earlier time only
            // when validTimes is in ascending order.
            validTimes.lastOrNull { validTime ->
                validTime <= it
            } ?: it
        }
    }
}
