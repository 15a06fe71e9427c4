/*
 * A RecyclerView view holder that only wraps the given item view.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
