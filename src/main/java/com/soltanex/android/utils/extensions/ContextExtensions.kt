/*
 * Null-tolerant extensions on Context and related Android types that find the hosting Activity,
 * FragmentActivity or LifecycleOwner by walking ContextWrapper base contexts, fetch system
 * services, and hide API-level differences behind PlatformHelper checks. The service getters
 * return null for a null receiver, and the helpers that act on a service (vibration, clipboard,
 * notification checks) also accept null. This lets calls chain, such as
 * vibrationService().apiVibrate(50), without null checks. App metadata helpers read the
 * PackageManager and fall back to fixed defaults when a lookup fails.
 */
package com.soltanex.android.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.storage.StorageManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.soltanex.android.utils.PlatformHelper
import java.util.Locale

/**
 * Returns the first Activity met by following baseContext links from this context, or null when
 * the receiver is null or the chain ends in a context that is not a wrapper.
 */
fun Context?.activity(): Activity? {
    if (this == null) return null
    // An Activity is itself a ContextWrapper, so its branch must come first; otherwise the search
    // would step past it into its base context.
    fun Context.findInternal(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.findInternal()
        else -> null
    }
    return findInternal()
}

fun Context?.fragmentActivity(): FragmentActivity? {
    if (this == null) return null
    // A plain Activity in the chain is treated as an ordinary ContextWrapper here, so the search
    // continues into its base context.
    fun Context.findInternal(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> this.baseContext.findInternal()
        else -> null
    }
    return findInternal()
}

fun Context?.lifecycleOwner(): LifecycleOwner? {
    if (this == null) return null
    // Only context wrappers are searched; the chain is walked through their base contexts
    fun Context.findInternal(): LifecycleOwner? = when (this) {
        is ContextWrapper -> if (this is LifecycleOwner) this else this.baseContext.findInternal()
        else -> null
    }
    return findInternal()
}

fun Context?.vibrationService(): Vibrator? {
    if (this == null) return null
    // The safe cast gives null instead of throwing when the returned service is absent or of
    // another type.
    return getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
}

@SuppressLint("MissingPermission", "NewApi")
fun Vibrator?.apiVibrate(durationMillis: Long) {
    if (this == null) return
    when {
        // From Oreo a one-shot VibrationEffect at default amplitude is used; older platforms get
        // the deprecated duration overload.
        PlatformHelper.hasOreo() ->
            vibrate(VibrationEffect.createOneShot(
                durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
        else ->
            @Suppress("DEPRECATION")
            vibrate(durationMillis)
    }
}

@SuppressLint("MissingPermission", "NewApi")
fun Vibrator?.apiVibrate(vibrationPattern: LongArray) {
    if (this == null) return
    when {
        // A repeat index of -1 plays the pattern once without looping; the array alternates wait
        // and vibrate durations, starting with a wait.
        PlatformHelper.hasOreo() ->
            vibrate(VibrationEffect.createWaveform(
                    vibrationPattern, -1))
        else ->
            @Suppress("DEPRECATION")
            vibrate(vibrationPattern, -1)
    }
}

fun Context?.storageService(): StorageManager? {
    if (this == null) return null
    return getSystemService(Context.STORAGE_SERVICE) as? StorageManager
}

@SuppressLint("NewApi")
fun Context.appBuildNumber(): Int {
    // Stays 0 when the package name is null, the lookup throws, or no package info comes back.
    var appBuildNumber = 0
    try {
        val packageName = this.packageName ?: return appBuildNumber
        val packageInfo = this.packageManager?.getPackageInfo(packageName, 0)
        appBuildNumber = when {
            // From Android 9 the long version code is read, and toInt keeps only its low 32 bits,
            // so any value held in the high bits is lost.
            PlatformHelper.hasAndroid9() -> packageInfo?.longVersionCode?.toInt() ?: 0
            else -> packageInfo?.versionCode ?: 0
        }
    } catch (e: NullPointerException) {
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return appBuildNumber
}

fun Context.appName(): String {
    val applicationInfo: ApplicationInfo = this.applicationInfo
    return this.packageManager.getApplicationLabel(applicationInfo).toString()
}

fun Context.appVersionString(): String {
    try {
        val packageName = this.packageName
        this.packageManager?.getPackageInfo(packageName, 0)?.let {
            return it.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return "1.0"
}

@RequiresApi(24)
fun Context.primaryLocale(): Locale {
    val configuration = this.resources.configuration
    // From Nougat the first entry of the locale list is the primary locale; otherwise the
    // deprecated single locale is read.
    if (PlatformHelper.hasNougat()) return configuration.locales[0]
    @Suppress("DEPRECATION")
    return configuration.locale
}

fun Context?.clipboardService(): ClipboardManager? {
    if (this == null) return null
    return getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
}

fun ClipboardManager?.addText(userLabel: String?, text: String?) {
    val clipboardManager = this ?: return
    // Replaces whatever is on the clipboard with a new plain-text clip.
    val clipData = ClipData.newPlainText(userLabel, text)
    clipboardManager.setPrimaryClip(clipData)
}

fun Context?.activityService(): ActivityManager? {
    if (this == null) return null
    return getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
}

fun Context?.notificationService(): NotificationManager? {
    if (this == null) return null
    return getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
}

@SuppressLint("NewApi")
fun NotificationManager?.areNotificationsEnabledForApp(): Boolean {
    if (this == null) return true // cannot get feedback, default to true
    val hasNougat = PlatformHelper.hasNougat()
    val hasMarshmellow = PlatformHelper.hasMarshmellow()
    if (!hasMarshmellow) return true // dont check below api 23
    // Below Nougat the per-app notification switch is not queried and counts as enabled.
    val areNotificationsEnabled = when {
        hasNougat -> this.areNotificationsEnabled()
        else -> true
    }
    val currentInterruptionFilter = when {
        hasMarshmellow -> this.currentInterruptionFilter
        else -> NotificationManager.INTERRUPTION_FILTER_ALL
    }
    val notificationsAll = currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL
    val notificationsPriorityDnd = currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY
    // Example: on API 26 with notifications on and Do Not Disturb set to priority only, the result
    // is true; with the filter at alarms only or none it is false, even though notifications are
    // enabled.
    return areNotificationsEnabled && (notificationsAll || notificationsPriorityDnd)
}

@SuppressLint("NewApi")
fun Service?.createNotificationChannel(channelId: String, channelName: String) {
    // Channels only exist from Oreo. A null Service gives null from notificationService, so no
    // channel is registered.
    if (!PlatformHelper.hasOreo()) return
    val notificationChannel = NotificationChannel(channelId, channelName,
            NotificationManager.IMPORTANCE_DEFAULT)
    notificationService()?.createNotificationChannel(notificationChannel)
}

fun Context?.showSoftKeyboard() {
    if (this == null) return
    // Unlike the other lookups this uses a hard cast, so a missing input method service throws
    // instead of returning null.
    val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Activity?.hideSoftKeyboard() {
    if (this == null) return
    // Nothing happens when no view has focus; the hiding is left to the focused view's own
    // hideSoftKeyboard extension.
    this.currentFocus?.hideSoftKeyboard()
}

@SuppressLint("NewApi")
fun Context?.apiStartService(serviceIntent: Intent, inForeground: Boolean) {
    if (this == null) return
    when {
        // startForegroundService is only reached on Oreo and later, where the platform provides
        // it.
        inForeground || !PlatformHelper.hasOreo() -> startService(serviceIntent)
        else -> startForegroundService(serviceIntent)
    }
}
