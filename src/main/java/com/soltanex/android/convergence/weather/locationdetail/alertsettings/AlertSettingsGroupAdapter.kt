/*
 * Shows each group of an alert category as a row, and a tap on a row opens the alert settings
 * screen. The row count and the row content both come from the groups of the current
 * alertCategory. onCreateViewHolder inflates the row layout. onBindViewHolder fills in the title
 * and icon, then wraps the group's name, settings and location id in a new AlertCategory that
 * becomes the navigation argument.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.ResourceHelper
import java.lang.ref.WeakReference

class AlertSettingsGroupAdapter(
    alertCategory: AlertCategory,
    viewModel: AlertSettingsViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is mutable so the shown category can be swapped, and rows reads it on every access.
     */
    var alertCategory: AlertCategory = alertCategory

    init {
        viewModel?.let { WeakReference(it) }
    }

    /**
     * This is computed on each access rather than cached, so getItemCount and onBindViewHolder
     * always see the groups of the current alertCategory.
     */
    val rows: List<AlertGroup>
        get() = alertCategory.groups

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow = rows[position]

        holder.itemView.findViewById<TextView>(R.id.titleTextView).text = itemRow.name
        holder.itemView.findViewById<FrameLayout>(R.id.iconBackgroundView)
            .background = ResourceHelper.getDrawableById(R.drawable.circle_green)

        val locationsCategory = AlertCategory(
            itemRow.name,
            itemRow.settings,
            itemRow.locationId
        )
        // The action is built at bind time, so each row's click carries its own group's category.
        val action = AlertSettingsGroupFragmentDirections
            .actionAlertSettingsGroupFragmentToAlertSettingsDest(locationsCategory)

        holder.itemView.setOnClickListener {
            holder.itemView.findNavController().navigate(action)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.view_alert_setting_category,
            parent,
            false
        )
        return AlertSettingGroupViewHolder(layout)
    }

}
