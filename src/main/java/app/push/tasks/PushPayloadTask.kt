/*
 * Turns a push payload string into a local notification. If the payload does not deserialize into
 * an alert, the raw payload is posted with its hash code as the id. Otherwise the alert detail is
 * fetched by event id. A notification built from that detail is posted when the detail has a
 * location id, and the alert's own message is posted otherwise. Both alert branches use the event
 * id as the notification id.
 */
package app.push.tasks

import android.content.Context
import com.soltanex.android.convergence.AlertDetailQuery
import com.soltanex.android.convergence.push.FirebasePushService
import com.soltanex.android.convergence.push.PushAlertEvent
import com.soltanex.android.convergence.push.PushAlertSerializer
import com.soltanex.android.utils.extensions.isNotNull

class PushPayloadTask(
        val payload: String,
        val context: Context,
        val service: FirebasePushService
) : Runnable {

    override fun run() {
        val payloadAlert = PushAlertSerializer.deserializeFromString(payload)

        when {
            payloadAlert == null -> {
                // Identical payloads give the same hash code and so the same notification id.
                FirebasePushService.postLocalNotification(context, payload, payload.hashCode())
            }
            else -> {
                service.alertDetailManager.fetch(
                        AlertDetailQuery(payloadAlert.eventId)
                ) { result ->
                    val detail = result.getOrNull()?.alert?.takeIf {
                        it.locationId.isNotNull()
                    }
                    when {
                        detail != null -> {
                            val alert = PushAlertEvent.Builder().buildFromQuery(detail)
                            FirebasePushService.postLocalNotification(
                                    context, alert, payloadAlert.eventId
                            )
                        }
                        else -> {
                            FirebasePushService.postLocalNotification(
                                    context, payloadAlert.message, payloadAlert.eventId
                            )
                        }
                    }
                }
            }
        }
    }

}
