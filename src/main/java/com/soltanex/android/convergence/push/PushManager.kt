/*
 * Initializes Firebase and keeps the push token, loading it from Prefs when constructed. Assigning
 * a new non-null token saves it, flushes Prefs and posts EventPushTokenChanged. With no saved
 * token, init asks FirebaseMessaging for one and hands completion to a PushTokenListener holding
 * this manager.
 */
package com.soltanex.android.convergence.push

import android.content.Context

import app.push.tasks.PushTokenListener

import com.soltanex.android.convergence.events.EventPushTokenChanged
import com.soltanex.android.core.prefs.Prefs
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class PushManager(context: Context) {
    var pushToken : String? = Prefs.stringForKey(PushTokenKey)
        set(value) {
            // Assigning the current value does nothing; assigning null only clears the field,
            // leaving Prefs and listeners untouched.
            if (field != value) {
                field = value
                value?.let { notNullToken ->
                    Prefs.setStringForKey(notNullToken, PushTokenKey)
                    Prefs.synchronize()
                    EventPushTokenChanged.postEvent(notNullToken)
                }
            }
        }

    init {
        FirebaseApp.initializeApp(context)
        pushToken?: run {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener(this))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val PushTokenKey = "firebasePushToken"
    }
}
