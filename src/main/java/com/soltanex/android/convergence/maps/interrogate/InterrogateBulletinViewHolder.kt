/*
 * Fills one compact bulletin row from a bulletins query result and makes the row open that
 * bulletin's details. configure reads the full bulletin fragment for its label, color, summary,
 * report and bounds. It packs them into an AlertInfo and sets a click listener that navigates from
 * the interrogate dialog to the detail destination through the owning fragment's nav controller.
 */
package com.soltanex.android.convergence.maps.interrogate

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.bulletins.bulletinLabel
import com.soltanex.android.convergence.weather.bulletins.colorValue
import com.soltanex.android.convergence.weather.bulletins.latLngBounds
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import com.soltanex.android.utils.StringHelper

/** View holder for bulletins. */
class InterrogateBulletinViewHolder(binding: ViewDataBinding, val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * A null bulletin leaves the row as it is, so it keeps the text, color and click listener from
     * any earlier bind of this holder.
     */
    fun configure(bulletin: InterrogateBulletinsQuery.Bulletin?) {
        val fragment = lifecycleOwner as Fragment
        bulletin?.let {
            itemView.findViewById<TextView>(R.id.alertText).text = it.fragments.fullBulletin.bulletinLabel
            val color = bulletin.fragments.fullBulletin.colorValue
            itemView.findViewById<CardView>(R.id.colorBarView).setCardBackgroundColor(color)
            val fullBullData = it.fragments.fullBulletin
            // Summary and report are rendered from HTML into plain strings, and a null report
            // becomes an empty string first; the fifth argument is passed as null.
            val alertInfo = AlertInfo(
                fullBullData.bulletinLabel,
                StringHelper.htmlFormatted(fullBullData.summaryText).toString(),
                StringHelper.htmlFormatted(fullBullData.reportText ?: "").toString(),
                fullBullData.colorValue,
                null,
                fullBullData.latLngBounds
            )
            val newAction = InterrogateDialogFragmentDirections
                .actionInterrogateDialogFragmentDestToBulletinDetailDest(alertInfo)
            // Open the bulletin detail screen when the item is tapped.
            itemView.setOnClickListener { fragment.findNavController().navigate(newAction) }
        }
    }
}
