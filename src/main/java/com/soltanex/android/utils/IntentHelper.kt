package com.soltanex.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object IntentHelper {

    /**
     * Opens the page in the device's browser; a null or empty URL, or no app to show it, does
     * nothing.
     */
    fun openUrlInBrowser(inContext: Context?, inUrl: String?) {
        val context = inContext ?: return
        if (inUrl.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(inUrl))
        startActivity(context, intent)
    }

    /**
     * Starts the activity class with the given intent flags (0 for none).
     */
    fun launchActivity(inContext: Context?, inActivityClass: Class<*>, inFlags: Int) {
        val context = inContext ?: return
        val intent = Intent(context, inActivityClass)
        intent.addFlags(inFlags)
        startActivity(context, intent)
    }

    /**
     * Starts the activity class with the bundle as its extras and the given intent flags.
     */
    fun launchActivity(inContext: Context?, inActivityClass: Class<*>, inExtras: Bundle, inFlags: Int) {
        val context = inContext ?: return
        val intent = Intent(context, inActivityClass)
        intent.putExtras(inExtras)
        intent.addFlags(inFlags)
        startActivity(context, intent)
    }

    /**
     * Shows the app's page in the Play Store app, or in the browser where the store is missing.
     */
    fun openProductPageInGooglePlay(inActivity: Activity, inPackageName: String) {
        try {
            inActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$inPackageName")))
        } catch (e: ActivityNotFoundException) {
            openUrlInBrowser(inActivity, "https://play.google.com/store/apps/details?id=$inPackageName")
        }
    }

    private fun startActivity(inContext: Context, inIntent: Intent) {
        // A context that is not an activity can only start one in a new task.
        if (inContext !is Activity) inIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            inContext.startActivity(inIntent)
        } catch (e: ActivityNotFoundException) {
            DebugHelper.log(e)
        }
    }
}
