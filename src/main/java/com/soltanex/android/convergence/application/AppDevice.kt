/*
 * Holds this install's single Device record. On first access it loads the record from preferences
 * under the device key, or creates and saves a new one, so deviceId stays the same across
 * launches. setPush changes only the token and writes the whole record back under the same key.
 */
package com.soltanex.android.convergence.application

import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.GsonHelper

object AppDevice {
    val deviceId: String
        get() = device.deviceId

    var device: Device


    val pushToken: String?
        get() = device.pushToken

    val appId: String
        get() = "wsoConvergenceApp"

    init {
        val jsonObjectDevice = Prefs.jsonObjectForKey("device")
        if (jsonObjectDevice != null) {

            device = GsonHelper.deserialize(jsonObjectDevice, Device::class.java) as Device

        } else {

            device = Device.generateNewDevice()

            val deviceStoredData = device.jsonData

            deviceStoredData?.let {
                Prefs.setJsonObjectForKey(it, "device")
            }
        }
    }

    fun setPush(token: String?) {
        device.pushToken = token

        val deviceStoredData = device.jsonData

        deviceStoredData?.let {
            Prefs.setJsonObjectForKey(it, "device")
        }
    }
}
