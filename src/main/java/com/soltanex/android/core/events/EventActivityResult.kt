/*
 * Wraps an activity's request code, result code and optional result Intent in an event and posts
 * it on the shared bus, so subscribers can react to activity results.
 */
package com.soltanex.android.core.events

import android.content.Intent

class EventActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val resultData: Intent?
) {
    companion object {

        const val REQUEST_CODE_PLAY_SERVICES = 9000
        const val REQUEST_CODE_CHECK_SETTINGS = 9001

        fun postEvent(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            val event = EventActivityResult(requestCode, resultCode, data)
            EventBusHelper.eventBus.post(event)
        }
    }
}
