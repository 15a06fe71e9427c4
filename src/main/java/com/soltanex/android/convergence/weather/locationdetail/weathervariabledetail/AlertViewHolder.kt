/*
 * A plain row holder that wraps the root view of a data-bound row layout.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AlertViewHolder constructor(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
