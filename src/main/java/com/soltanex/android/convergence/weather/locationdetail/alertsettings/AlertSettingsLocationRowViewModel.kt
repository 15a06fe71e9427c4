package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import com.soltanex.android.utils.PlatformHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Backs the prompt shown while this app's notifications are off. Only the system settings can
 * turn them back on, so the request opens this app's notification settings (its app details
 * before Android 8).
 */
class AlertSettingsLocationRowViewModel(application: Application) : AndroidViewModel(application) {

    fun requestNotificationPermission() {
        val context = getApplication<Application>()
        val intent = if (PlatformHelper.hasOreo()) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * The alert settings view models Koin provides; loaded when Koin is started.
 */
val alertSettingsModule = module {
    viewModel { AlertSettingsLocationRowViewModel(androidApplication()) }
}
