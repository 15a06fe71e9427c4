/*
 * Shows a precipitation-timer card on the location detail screen only when the alert data reports
 * rain at a location inside the coverage area, and hides it otherwise. The card starts hidden, and
 * each call to configure decides again whether it shows. When it shows, the headline joins a
 * localized label with the status message. The start and stop messages appear only when present,
 * and the colour bar takes the status colour.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.bulletins.colorValue
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

class PrecipViewHolder(binding: ViewDataBinding, fragment: Fragment?) :
    DetailViewHolder<Operation.Data>(binding, fragment) {
    init {
        // Starts hidden so the card stays out of the list until configure finds rain to report.
        itemView.visibility = View.GONE
    }

    override fun configure(context: Context, data: Operation.Data?) {
        (data as? LocationAlertsQuery.Data)?.location?.precipTimer?.fragments?.precipTimerStatus?.let {
            // A missing allClear counts as all clear, so a null flag never shows the card.
            val allClear = it.allClear ?: true
            val hasRain = !allClear
            // An unknown coverage state is treated as inside the area.
            val locIsInArea = it.isInCoverageArea != false

            if (locIsInArea && hasRain) {
                itemView.visibility = View.VISIBLE
                // The headline is the label, a space, then the status message.
                val primary = "precipitationTimer".localize()
                itemView.findViewById<TextView>(R.id.headlineTextView).text =
                    String.format(context.primaryLocale(), "%s %s", primary, it.statusMessage)

                // Each optional text view is shown or hidden explicitly on every bind, so a
                // message shown on an earlier bind does not linger when the new data lacks it.
                if (it.startMessage != null) {
                    itemView.findViewById<TextView>(R.id.messageTextView).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.messageTextView).text = it.startMessage
                } else {
                    itemView.findViewById<TextView>(R.id.messageTextView).visibility = View.GONE
                }
                if (it.stopMessage != null) {
                    itemView.findViewById<TextView>(R.id.expirationTextView).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.expirationTextView).text = it.stopMessage
                } else {
                    itemView.findViewById<TextView>(R.id.expirationTextView).visibility = View.GONE
                }
                itemView.findViewById<CardView>(R.id.colorBarView).setCardBackgroundColor(it.colorValue)
            } else {
                // Rain outside the coverage area, or no rain at all, hides the whole card.
                itemView.visibility = View.GONE
            }
        }
    }
}
