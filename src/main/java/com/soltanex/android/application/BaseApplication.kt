/*
 * Application base that sets up the shared helper singletons once per process, tracks which
 * activity is in the foreground, and turns process-wide start and stop into
 * EventProcessLifecycleChanged posts. onCreate initializes PlatformHelper, ResourceHelper, Prefs,
 * DeviceHelper and ConfigManager before any activity is created, so activity code such as
 * BaseTabActivity can use Prefs and ResourceHelper. It then registers itself as a
 * ProcessLifecycleOwner observer and as activity lifecycle callbacks, and these drive the two
 * event methods and currentActivity.
 */
package com.soltanex.android.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.soltanex.android.core.events.EventProcessLifecycleChanged
import com.soltanex.android.core.managers.ConfigManager
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.ResourceHelper

abstract class BaseApplication : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set on resume and cleared on pause, so it is null while no activity is resumed, including
     * the gap between one activity pausing and the next resuming.
     */
    var currentActivity: Activity? = null
        private set

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Done here rather than in onCreate because secondary dex files must be loaded before
        // onCreate touches classes that may live in them.
        MultiDex.install(this)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onCreate() {
        super.onCreate()
        PlatformHelper.initClasses()
        ResourceHelper.initialize(this@BaseApplication)
        Prefs.initialize(this@BaseApplication)
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        DeviceHelper.initialize(this@BaseApplication, windowManager)
        // Touch ConfigManager so its object is initialised here
        ConfigManager
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // ProcessLifecycleOwner sends ON_STOP only after the last activity stops, so this fires
        // once when the whole app goes to the background and is posted as State.CREATED.
        EventProcessLifecycleChanged.postEvent(Lifecycle.State.CREATED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        EventProcessLifecycleChanged.postEvent(Lifecycle.State.STARTED)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }


    fun pushNetworkActivity() {}
    fun popNetworkActivity() {}
}
