/*
 * Starts the app process in a set order: production build flags, then the Segment singleton with
 * lifecycle tracking, then user identification, push listener registration and Koin. It also names
 * the activity that notifications open. It builds the single notification channel that the base
 * class asks for on Android 8 and up.
 */
package com.soltanex.android.convergence.application

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import com.soltanex.android.application.BaseApplication
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.push.FirebasePushService
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.alertSettingsModule
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.notificationService
import com.segment.analytics.Analytics
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class Application : BaseApplication(), FirebasePushService.FirebasePushListener {

    override fun onCreate() {
        super.onCreate()

        Config.initialize()
        Config.init()

        val analytics = Analytics.Builder(this, AppConfig.analyticsKey).trackApplicationLifecycleEvents().build()
        // The configured client must be the singleton before DTNAnalytics is first touched, since
        // DTNAnalytics.instance reads it through Analytics.with.
        Analytics.setSingletonInstance(analytics)

        DTNAnalytics.identify()

        FirebasePushService.Companion.setPushListener(this)

        // Koin provides the view models that getViewModel looks up. Its context is process-wide:
        // one bound to an earlier Application object is replaced.
        stopKoin()
        startKoin {
            androidContext(this@Application)
            modules(alertSettingsModule)
        }

    }

    override fun notificationActivityClass(): KClass<*> {
        return MainActivity::class
    }

    @TargetApi(26)
    override fun notificationChannel(): Any? {

        val hasOreo = PlatformHelper.hasOreo()

        // Below API 26 there are no channels, so null is returned; the same happens when there is
        // no notification manager.
        if (!hasOreo) {
            return null
        }

        val notificationManager = notificationService()

        if (notificationManager == null) {
            return null
        }

        val channelId = (ResourceHelper.getStringById(R.string.channelId) ?: "miscellaneous").let {
            if (hasOreo) it else "miscellaneous"
        }

        val existingChannel = notificationManager.getNotificationChannel(channelId)

        // Android keeps a channel's sound and importance fixed once the channel is created, so an
        // existing channel with this id is reused as is.
        if (existingChannel != null) {
            return existingChannel
        }

        // This is reached only when the configured id has no channel yet. Every older channel is
        // removed, so changing channelId replaces the previous channel instead of leaving two.
        notificationManager.notificationChannels?.forEach {
            notificationManager.deleteNotificationChannel(it.id)
        }

        val channelName = ResourceHelper.getStringById(R.string.channelName)

        val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

        mChannel.setDescription(ResourceHelper.getStringById(R.string.channelDescription))
        mChannel.enableLights(true)
        mChannel.setLightColor(Color.RED)

        // The sound comes from the raw resource a22 of this package.
        val path = Uri.parse("android.resource://" + PlatformHelper.packageName + "/raw/a22")

        val att = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

        mChannel.vibrationPattern = null
        mChannel.setSound(path, att)

        notificationManager.createNotificationChannel(mChannel)

        return mChannel
    }

}
