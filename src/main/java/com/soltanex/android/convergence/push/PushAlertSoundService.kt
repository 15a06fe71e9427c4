/*
 * Plays one alert sound from a URI while running as a foreground service, and stops itself when
 * playback ends, fails or is cancelled. onCreate creates the notification channel, then enters the
 * foreground with a lazily built notification. Start commands carry the sound URI in an intent
 * extra. The service holds at most one MediaPlayer in mediaPlayer, which prepares asynchronously
 * and starts from its prepared listener. The completion listener and the stop action release the
 * player, clear the field and call stopSelf; a failed start does so only for a player it created
 * itself.
 */
package com.soltanex.android.convergence.push

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.createNotificationChannel

class PushAlertSoundService : Service() {
    companion object {
        const val ACTION_START_PLAYBACK = "ACTION_START_PLAYBACK"
        const val ACTION_STOP_PLAYBACK = "ACTION_STOP_PLAYBACK"
        const val EXTRA_SOUND_URI = "SOUND_URI"
    }

    var mediaPlayer: MediaPlayer? = null
    /**
     * Built lazily because the builder needs this service as its Context. The channel id must
     * match the one created in onCreate.
     */
    private val foregroundNotification: Lazy<Notification> = lazy {
        val appIcon = ResourceHelper.getDrawableId("appicon_statusbar")
        NotificationCompat.Builder(this, "channelIdAlertSound")
            .setSmallIcon(appIcon)
            .setContentTitle("Playing sound for severe weather alerting.")
            .setContentText("Long press to manage notification.")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .build()
    }

    /**
     * Binding is not offered; the service is driven only by start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel("channelIdAlertSound", "Severe Weather Alert Sound")

        // The channel is created first because the notification refers to it. Reading the same
        // lazy value twice gives one instance, so its hash code serves as a stable notification
        // id.
        startForeground(foregroundNotification.value.hashCode(), foregroundNotification.value)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when(intent.action) {
            ACTION_START_PLAYBACK -> {
                // Without the extra, the command returns before any player is created.
                val soundUriString = intent.getStringExtra(EXTRA_SOUND_URI) ?: return START_NOT_STICKY
                val soundUri = try {
                    Uri.parse(soundUriString)
                } catch (_: Exception) {
                    stopSelf()
                    return START_NOT_STICKY
                }

                // Records whether this command made the player, so the failure path below releases
                // only a player it created and leaves one already playing untouched.
                val freshPlayer = mediaPlayer == null
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer().apply {
                        // Playback begins only when prepareAsync finishes, from the prepared
                        // callback.
                        setOnPreparedListener { it.start() }
                    }
                    mediaPlayer?.setOnCompletionListener { player ->
                        player.release()
                        mediaPlayer = null
                        stopSelf()
                    }
                }

                try {
                    if (soundUri != null) {
                        // MediaPlayer throws if a data source is already set. A second start while
                        // a sound is still held therefore fails here, the catch logs it and keeps
                        // the held player, and the current sound continues.
                        mediaPlayer?.setDataSource(this, soundUri)
                        mediaPlayer?.prepareAsync()
                    }
                } catch (e: Exception) {
                    Log.w("PushAlertSoundService", "Could not play alert sound", e)
                    if (freshPlayer) {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                } finally {
                    // Runs on success and failure alike. The service asks to stop here only when
                    // no player is held; otherwise the completion listener stops it when playback ends.
                    if (mediaPlayer == null) stopSelf()
                }
            }
            ACTION_STOP_PLAYBACK -> {
                // Clearing the field after release means a later start command builds a new
                // player.
                mediaPlayer?.apply {
                    stop()
                    release()
                }
                mediaPlayer = null
                stopSelf()
            }
        }

        // Unknown actions fall through to here without stopping the service. START_NOT_STICKY
        // tells the system not to recreate the service after killing it unless new start intents
        // are pending.
        return START_NOT_STICKY
    }
}
