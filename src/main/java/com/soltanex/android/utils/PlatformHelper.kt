/*
 * Answers platform questions from static build data and from the application context supplied by
 * ResourceHelper. Version checks compare Build.VERSION.SDK_INT against fixed API levels, and the
 * checks for older levels return true outright. App and device details are lazy, so each reads the
 * context once on first access and keeps that result. Reading one before a context exists stores
 * null or 0 for good.
 */
package com.soltanex.android.utils

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.provider.Settings
import com.soltanex.android.utils.extensions.appBuildNumber

@SuppressLint("ObsoleteSdkInt")
object PlatformHelper {
    /**
     * Strictly greater than N (24), so this is false on API 24 and true from API 25 on.
     */
    private val aboveNougat: Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.N

    val isAndroidWear1: Boolean  get() {
        return false
    }

    val isAndroidWear2: Boolean get() {
        return aboveNougat
    }

    /**
     * Makes sure that the AsyncTask class is loaded.
     */
    fun initClasses() {
        // A ClassNotFoundException is swallowed, so this call never fails for that reason.
        try {
            Class.forName("android.os.AsyncTask")
        } catch (e: ClassNotFoundException) {
        }
    }

    fun hasAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }

    fun hasAndroid10() = hasAndroidQ()

    fun hasAndroidP(): Boolean {
        return Build.VERSION.SDK_INT >= 28
    }

    fun hasAndroid9() = hasAndroidP()

    fun hasOreo(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }

    fun hasNougat(): Boolean {
        return true
    }

    fun hasMarshmellow(): Boolean {
        return true
    }

    fun hasLollipop(): Boolean {
        return true
    }

    fun hasLollipopMR1(): Boolean {
        return true
    }

    fun hasKitKat(): Boolean {
        return true
    }

    fun hasJellyBeanMR2(): Boolean {
        return true
    }

    fun hasJellyBeanMR1(): Boolean {
        return true
    }

    fun hasHoneycomb(): Boolean {
        return true
    }

    /**
     * Null when there is no context or the context is not an Application instance.
     */
    val application: Application? by lazy {
        val app = ResourceHelper.appContext()
        when (app) {
            is Application -> app
            else -> null
        }
    }

    val packageName: String? by lazy {
        ResourceHelper.appContext()?.packageName
    }

    val buildNumber: Int by lazy {
        // Falls back to 0 when no context is available.
        ResourceHelper.appContext()?.appBuildNumber() ?: 0
    }

    val appName: String? by lazy {
        ResourceHelper.appContext()?.let { context ->
            context.applicationInfo.loadLabel(context.packageManager).toString()
        }
    }

    val appVersionString: String? by lazy {
        ResourceHelper.appContext()?.let { context ->
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }

    val systemVersionString: String = Build.VERSION.RELEASE

    val deviceName: String by lazy {
        // Devices without Bluetooth have no default adapter
        var result: String? = BluetoothAdapter.getDefaultAdapter()?.name
        // Lookups run in order: adapter name, secure bluetooth_name, system bluetooth_name, then
        // system device_name, each only if the one before gave null or blank.
        if (result.isNullOrBlank()) {
            val context = ResourceHelper.appContext()
            context?.contentResolver?.let { r ->
                result = Settings.Secure.getString(r, "bluetooth_name")
                if (result.isNullOrBlank()) result = Settings.System.getString(r, "bluetooth_name")
                if (result.isNullOrBlank()) result = Settings.System.getString(r, "device_name")
            }
        }
        // Build.MODEL is used only when the last lookup gave null.
        result ?: Build.MODEL
    }

    /**
     * A null packageName is formatted as the literal text null.
     */
    fun googlePlayUrl(): String = "https://play.google.com/store/apps/details?id=%s".format(packageName)
}
