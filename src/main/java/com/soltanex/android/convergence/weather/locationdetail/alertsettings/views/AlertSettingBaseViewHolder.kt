/*
 * Base for alert-setting row holders: configure binds one row's data and receives the delegate
 * that rows use to send changes, and the helper sets the enabled state on a whole view tree.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.type.UpdatedAlertSetting

abstract class AlertSettingBaseViewHolder<T> (itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface OnSettingsInteraction {
        /**
         * Rows pass a transform that turns the setting into its update, and a callback that
         * receives the resulting list or a failure.
         */
        fun modifySetting(
            setting: AlertSettingDetail,
            modify: (UpdatedAlertSetting) -> UpdatedAlertSetting,
            completion: (Result<List<AlertSettingDetail>>) -> Unit)
    }

    abstract fun configure(delegate: OnSettingsInteraction, data: T)

    fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            view.children.forEach { child ->
                setViewAndChildrenEnabled(child, enabled)
            }
        }
    }
}
