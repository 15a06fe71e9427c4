/*
 * Holds enabled and disabled section names and turns them into JSON with Gson, or null on a parse
 * exception.
 */
package com.soltanex.android.convergence.weather.locationdetail

import com.google.gson.Gson
import com.google.gson.JsonParseException

data class SectionConfiguration(val enabled: List<String>, val disabled: List<String>) {
    val jsonString: String?
        get() = try {
            Gson().toJson(this)
        } catch (e: JsonParseException) {
            null
        }
}
