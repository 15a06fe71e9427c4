/*
 * Finishes the splash sequence started by InterfaceHelper.showSplash: when the fade-out ends it
 * detaches the splash view, on tablets hands orientation to the sensor, and then runs the caller's
 * callback. Start and repeat events are ignored.
 */
package com.soltanex.android.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.animation.Animation
import android.widget.ImageView

class SplashAnimationListener(private val splashView: ImageView, private val activity: Activity,
                              private val callback: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        InterfaceHelper.removeSplash(splashView)

        // On tablets, let the sensor decide the orientation once the splash is gone.
        if (DeviceHelper.isTablet()) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        // Runs last, so the callback sees the splash already removed.
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
