/*
 * Collects device facts and serves them from shared state. initialize resets the storage flags,
 * classifies the device as tablet or phone, captures the default display and its metrics, and then
 * records the external storage state. The display getters and the dp/px conversions read that
 * captured display, so initialize must run before any of them. The device ID is created on first
 * request and saved in default shared preferences.
 */
package com.soltanex.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.preference.PreferenceManager
import java.util.UUID

/**
 * Static administrative functions used to inform the application about the device and its supported features.
 */

object DeviceHelper {
    /**
     * Only initDeviceType sets this, so it stays false until then and isPhone returns true.
     */
    private var tablet: Boolean = false
    private var externalStorageAvailable: Boolean = false
    private var externalStorageWritable: Boolean = false
    /**
     * This block runs at most once per process. The UUID is saved under "deviceUUID", so later
     * launches reuse the stored value instead of creating a new one.
     */
    private val deviceIdLazy = lazy {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ResourceHelper.appContext())
        val sharedPreferencesEditor = defaultSharedPreferences.edit()
        var deviceUuid: String? = defaultSharedPreferences.getString("deviceUUID", null)

        if (deviceUuid == null) {
            deviceUuid = UUID.randomUUID().toString()
            sharedPreferencesEditor.putString("deviceUUID", deviceUuid)
            sharedPreferencesEditor.apply()
        }

        deviceUuid
    }

    /**
     * Both are lateinit, so reading either before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sDisplay: Display
    lateinit var displayMetrics: DisplayMetrics
        private set

    /**
     * One dp equals densityDpi / 160 pixels; e.g. at 480 dpi, 10 dp gives 3.0 × 10 = 30 px.
     */
    fun devicePixelsToPixels(inDp: Float) = displayMetrics.densityDpi / 160.0f * inDp

    fun getDeviceId(inContext: Context) = deviceIdLazy.value

    fun getDeviceName(): String {
        return Build.MODEL ?: "Android device"
    }

    fun getFontScale(): Float {
        return displayMetrics.scaledDensity
    }

    fun getScreenDensity(): Float {
        return displayMetrics.density
    }

    fun getScreenDensityDpi(): Int {
        return displayMetrics.densityDpi
    }

    fun getScreenPixelHeight(): Int {
        // Refreshes the shared metrics first so the result follows the current rotation; this also
        // changes what the other metric getters return.
        sDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getScreenPixelWidth(): Int {
        sDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    @SuppressLint("NewApi")
    fun initDeviceType(inContext: Context) {
        val configuration = inContext.resources.configuration
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        val smallestScreenWidthDpString =
            ResourceHelper.getStringByName("smallestScreenWidthDp")
        // A missing or blank resource string falls back to a 600 dp threshold.
        val smallestScreenWidthDp = if (smallestScreenWidthDpString.isNullOrBlank()) 600
                                    else smallestScreenWidthDpString.toInt()
        val smallScreenFound = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
        val largeScreenFound = screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
        val validWidthFound = configuration.smallestScreenWidthDp >= smallestScreenWidthDp

        // A tablet needs both a LARGE or XLARGE layout size and a smallest width at or above the
        // threshold; e.g. an XLARGE screen of 560 dp against 600 stays a phone.
        tablet = (smallScreenFound || largeScreenFound) && validWidthFound
    }

    fun initialize(inContext: Context, inManager: WindowManager) {
        externalStorageAvailable = false
        externalStorageWritable = false

        initDeviceType(inContext)

        sDisplay = inManager.defaultDisplay
        displayMetrics = DisplayMetrics()
        sDisplay.getMetrics(displayMetrics)
        val state = Environment.getExternalStorageState()

        // Mounted means available and writable, mounted read-only means available only, and any
        // other state means neither.
        if (Environment.MEDIA_MOUNTED == state) {
            externalStorageWritable = true
            externalStorageAvailable = true
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            externalStorageAvailable = true
            externalStorageWritable = false
        } else {
            externalStorageWritable = false
            externalStorageAvailable = false
        }
    }

    fun isExternalStorageAvailable() = externalStorageAvailable

    fun isExternalStorageWritable() = externalStorageWritable

    fun isLandscape() = !isPortrait()

    fun isPhone() = !isTablet()

    fun isPortrait(): Boolean {
        val size = Point()
        sDisplay.getSize(size)
        // A square display counts as not portrait, so isLandscape returns true for it.
        return (size.y > size.x)
    }

    fun isTablet() = tablet

    fun pixelsToDevicePixels(inPixels: Float):Float {
        // Reverses devicePixelsToPixels; e.g. 30 px at 480 dpi gives 30 / 3.0 = 10 dp.
        return inPixels / (displayMetrics.densityDpi / 160.0f)
    }

    fun scaledPixelsToPixels(inScaledPixels: Float): Float {
        return inScaledPixels * getFontScale()
    }
}
