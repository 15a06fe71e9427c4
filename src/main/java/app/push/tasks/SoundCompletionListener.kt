/*
 * Stops the alert sound service once media playback finishes, whichever player reports the
 * completion.
 */
package app.push.tasks

import android.media.MediaPlayer
import com.soltanex.android.convergence.push.PushAlertSoundService

class SoundCompletionListener(
        val service: PushAlertSoundService
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        service.stopSelf()
    }
}
