/*
 * Wraps the Segment client: identify ties the signed-in user and this device to analytics, and
 * screen logs a view by its title.
 */
package com.soltanex.android.convergence.analytics

import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.utils.ResourceHelper
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

object DTNAnalytics {
    /**
     * Analytics.with returns the process-wide instance, so touch this object only after
     * Application installs its configured singleton.
     */
    val instance: Analytics = Analytics.with(ResourceHelper.appContext())

    fun identify() {
        DTNAnalytics.instance.identify(
                DTNUserManager.user?.userId?.toString(),
                Traits()
                        .putValue("dtnDeviceId", AppDevice.deviceId)
                        .putValue("loginName", DTNUserManager.user?.username), null)
    }

    fun screen(title: String) {
        DTNAnalytics.instance.screen(title)
    }

}
