/*
 * Turns Firebase data messages into local notifications whose tap opens a screen of the main
 * navigation graph. onMessageReceived converts the data map to JSON, and when notifications are
 * enabled it deserializes a PushAlertEvent on the main thread and hands it to the companion's
 * postLocalNotification overloads. Those pick a deep link from the event: no event leads to the
 * location list, a forecast leads to location detail with location info only, and any other
 * category adds alert info. The channel comes from the listener registered through
 * setPushListener, and new tokens go to DTNUserManager's push manager.
 */
package com.soltanex.android.convergence.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.AlertDetailQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.GraphQLManager
import com.soltanex.android.convergence.maps.MapHelper
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.areNotificationsEnabledForApp
import com.soltanex.android.utils.extensions.falseIfNull
import com.soltanex.android.utils.extensions.notificationService
import com.soltanex.android.utils.extensions.performOnMainThread
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlin.reflect.KClass

class FirebasePushService: FirebaseMessagingService() {

    /**
     * Registered through setPushListener; on Oreo and later the value from notificationChannel is
     * cast back to NotificationChannel to read its id.
     */
    interface FirebasePushListener {
        // declared as Any? so callers below Oreo need no NotificationChannel class
        fun notificationChannel(): Any?
        fun notificationActivityClass(): KClass<*>
    }

    companion object {
        // keys for the push payload and the deep link arguments
        const val KEY_PAYLOAD = "payload"
        const val KEY_LOCATION_INFO = "locationInfo"
        const val KEY_ALERT_INFO = "alertInfo"

        // Notification action for firebase messaging service
        const val NOTIFICATION_ACTION = "firebaseAction"
        /**
         * Channel id used below Oreo, and also whenever no listener channel can be obtained.
         */
        const val NOTIFICATION_CHANNEL_ID = "miscellaneous"
        const val NOTIFICATION_GROUP = "com.soltanex.android.convergence.group.weather"

        /**
         * Held in the companion, so one listener serves every service instance and every static
         * caller until it is replaced or cleared with null.
         */
        private var pushListener: FirebasePushListener? = null

        fun setPushListener(listener: FirebasePushListener?) {
            pushListener = listener
        }

        /**
         * A null message posts nothing. Otherwise no event is passed to buildDeepLink, so a tap
         * leads to the location list.
         */
        fun postLocalNotification(context: Context, message: String?, notifyId: Int) {
            if (message != null)
                postLocalNotification(context, message, notifyId, FirebasePushService.buildDeepLink(context))
        }

        /**
         * Posts only when both the event and its message are non-null.
         */
        fun postLocalNotification(context: Context, alertEvent: PushAlertEvent?, notifyId: Int) {
            alertEvent?.message?.let {message ->
                postLocalNotification(context, message, notifyId, buildDeepLink(context, alertEvent))
            }
        }

        fun postLocalNotification(context: Context, message: String, notifyId: Int, deepLink: PendingIntent) {

            val smallIconId = ResourceHelper.getDrawableId("appicon_statusbar")
            val notifyTitle = PlatformHelper.appName

            // The default id is used if the listener is missing, returns null, or returns
            // something other than a NotificationChannel.
            val channelId = if (PlatformHelper.hasOreo()) (pushListener?.notificationChannel() as? NotificationChannel)?.id ?: NOTIFICATION_CHANNEL_ID
            else NOTIFICATION_CHANNEL_ID

            val notificationManager = context.notificationService()

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(notifyTitle)
                .setContentText(message)
                .setSmallIcon(smallIconId)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(deepLink)
                .setAutoCancel(true)

            val notification = notificationBuilder.build()
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            // If notificationService yields null, the notification is dropped without error.
            // Posting again with an id already shown replaces that notification.
            notificationManager?.notify(notifyId, notification)
        }

        /**
         * Example: an event whose eventCategory is FORECAST gets buildDeepLinkForecast, while any
         * other category gets buildDeepLinkObservation.
         */
        fun buildDeepLink(context: Context, alertEvent: PushAlertEvent?=null): PendingIntent {
            return when {
                alertEvent == null -> buildDeepLinkLocationList(context)
                alertEvent.eventCategory == PushAlertEventCategory.FORECAST -> buildDeepLinkForecast(context, alertEvent)
                else -> buildDeepLinkObservation(context, alertEvent)
            }
        }

        /**
         * Location and alert info go into one bundle as the arguments of location_detail_dest.
         */
        fun buildDeepLinkObservation(context: Context, alertEvent: PushAlertEvent): PendingIntent {
            val destinationBundle = Bundle().apply {
                val alertInfo = buildAlertInfo(alertEvent)
                putParcelable(KEY_LOCATION_INFO, buildLocationInfo(alertEvent))
                putParcelable(KEY_ALERT_INFO, alertInfo)
            }
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.location_detail_dest)
                .setArguments(destinationBundle)
                .createPendingIntent()
        }

        /**
         * Same destination as the observation link, but without KEY_ALERT_INFO, so the screen
         * receives location info alone.
         */
        fun buildDeepLinkForecast(context: Context, alertEvent: PushAlertEvent): PendingIntent {
            val destinationBundle = Bundle().apply {
                val locationInfo = buildLocationInfo(alertEvent)
                putParcelable(KEY_LOCATION_INFO, locationInfo)
            }
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.location_detail_dest)
                .setArguments(destinationBundle)
                .createPendingIntent()
        }

        /**
         * Opens locations_dest with no arguments.
         */
        fun buildDeepLinkLocationList(context: Context): PendingIntent {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.locations_dest)
                .createPendingIntent()
        }

        /**
         * A missing latitude or longitude falls back to -80.0 each, and a missing name to an empty
         * string. An event with neither coordinate gives LatLng(-80.0, -80.0).
         */
        fun buildLocationInfo(alertEvent: PushAlertEvent): LocationInfo {
            return LocationInfo(
                alertEvent.locationId,
                alertEvent.locationName ?: "",
                LatLng(alertEvent.latitude ?: -80.0, alertEvent.longitude ?: -80.0)
            )
        }

        fun buildAlertInfo(alertEvent: PushAlertEvent): AlertInfo {
            // Uses the same coordinate fallbacks as buildLocationInfo, so the bounds and the
            // embedded location share one point.
            val alertPt = LatLng(alertEvent.latitude ?: -80.0, alertEvent.longitude ?: -80.0)
            // roughly 200 miles, in meters
            val bounds = MapHelper.latLngBoundsFromOrigin(alertPt, 321869.0)
            val locationInfo = LocationInfo(alertEvent.locationId, alertEvent.locationName ?: "", alertPt)
            // eventTypeDisplay fills both of the first two fields, or an empty string if it is
            // null. The color is holo_purple for every alert.
            return AlertInfo(
                alertEvent.eventTypeDisplay ?: "",
                alertEvent.eventTypeDisplay ?: "",
                alertEvent.message,
                android.R.color.holo_purple,
                locationInfo,
                bounds,
                alertEvent.getLayers()
            )
        }

    }

    val alertDetailManager = GraphQLManager<AlertDetailQuery, AlertDetailQuery.Data, AlertDetailQuery.Data, Operation.Variables>()

    override fun onMessageReceived(message: RemoteMessage) {
        // A message with an empty data map is ignored and nothing is posted.
        val isEmptyMessage = message.data.isEmpty()
        if (!isEmptyMessage) {
            // The data map goes through JSON so PushAlertEvent.Builder can read it by the payload's
            // own keys (locationLat, issueDate, eventCategory...); unknown keys are ignored.
            val payloadStr = Gson().toJson(message.data)

            val context = this.applicationContext
            val notificationManager = context.notificationService()
            // The enabled check runs before any deserializing, so nothing is built or posted when
            // it fails.
            val areNotificationsEnabled = notificationManager?.areNotificationsEnabledForApp().falseIfNull()
            if (areNotificationsEnabled) {
                // The notification id is the payload string's hashCode. An identical payload
                // replaces its earlier notification, while different payloads normally stack
                // unless their hashes collide.
                performOnMainThread {
                    val alertEvent = PushAlertEventSerializer.deserializeFromString(payloadStr)
                    postLocalNotification(context, alertEvent, payloadStr.hashCode())
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // If pushMgr is null, the new token is not stored anywhere here.
        DTNUserManager.pushMgr?.pushToken = token

        return
    }

}
