/*
 * Identifies this install for analytics and push: the id is android- followed by a random UUID,
 * the token starts null, and jsonData is the Gson form that AppDevice saves.
 */
package com.soltanex.android.convergence.application

import com.soltanex.android.utils.GsonHelper
import com.google.gson.JsonObject
import java.util.UUID

data class Device(val deviceId: String, var pushToken: String?) {

    //JSON serialization
    val jsonData: JsonObject?
        get() {
            val gson = GsonHelper.serialize(this)
            return gson.asJsonObject
        }

    companion object {

        fun generateNewDevice(): Device {

            val deviceId = "android-" + UUID.randomUUID().toString()

            return Device(deviceId, null)
        }


    }

}
