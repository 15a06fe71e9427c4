/*
 * Holds an inflated row view for a RecyclerView, adding no binding logic of its own.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AlertSettingGroupViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
