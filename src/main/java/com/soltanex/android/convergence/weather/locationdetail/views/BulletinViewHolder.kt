/*
 * Fills one bulletin card and makes it open that bulletin's detail screen when tapped. The title
 * comes from the bulletin label, the body from the summary text passed through
 * StringHelper.htmlFormatted, and the side bar from the bulletin color. The same bulletin data,
 * plus the view model's location info, is packed into an AlertInfo that travels as the navigation
 * arguments. When the bulletin data is missing, defaults are used instead: empty report text,
 * color 0 and world bounds.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.maps.MapHelper
import com.soltanex.android.convergence.weather.bulletins.bulletinLabel
import com.soltanex.android.convergence.weather.bulletins.colorValue
import com.soltanex.android.convergence.weather.bulletins.latLngBounds
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragmentDirections
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import com.soltanex.android.utils.StringHelper

class BulletinViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<LocationAlertsQuery.Bulletin>(binding, fragment) {

    override fun configure(context: Context, data: LocationAlertsQuery.Bulletin?) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val label: String? = data?.fragments?.fullBulletin?.let {
            it.bulletinLabel
        }
        titleTextView.text = label

        val detailTextView: TextView = itemView.findViewById(R.id.detailTextView)
        val desc = data?.fragments?.fullBulletin?.summaryText
        detailTextView.text = StringHelper.htmlFormatted(desc).toString()

        data?.fragments?.fullBulletin?.let { bulletin->
            val color: Int = bulletin.colorValue
            itemView.findViewById<CardView>(R.id.colorBarView).setCardBackgroundColor(color)
        }

        viewModel?.location?.name
        val locationInfo = viewModel?.locationInfo
        // Defaults to an empty string, so the detail screen gets an empty report instead of a
        // null.
        val reportText: String = data?.fragments?.fullBulletin?.reportText ?: ""
        val detailedInfo = StringHelper.htmlFormatted(reportText).toString()
        val briefInfo = StringHelper.htmlFormatted(desc).toString()
        val color = data?.fragments?.fullBulletin?.let {
            it.colorValue
        } ?: 0

        // Falls back to MapHelper.getWorld() when there is no bulletin, so AlertInfo always
        // receives some bounds.
        val locationBounds = data?.fragments?.fullBulletin?.let {
            it.latLngBounds
        } ?: MapHelper.getWorld()
        val alertInfo = AlertInfo(label.toString(), briefInfo, detailedInfo, color, locationInfo, locationBounds)
        val directions =
            LocationDetailFragmentDirections.actionLocationDetailDestToBulletinDetailDest(
                alertInfo
            )

        // The listener is set again on every configure, so a recycled card always navigates with
        // the bulletin it was last bound to.
        itemView.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_location_detail_dest_to_bulletin_detail_dest,
                directions.arguments
            )
        )
    }

}
