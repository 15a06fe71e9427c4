/*
 * Wraps a RecyclerView item view without adding fields or behaviour.
 */
package com.soltanex.android.convergence.weather

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
