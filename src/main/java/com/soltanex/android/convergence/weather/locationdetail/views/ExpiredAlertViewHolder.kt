/*
 * Fills an expired-alert row from an alert query result. The formatted expiration time goes into a
 * localized prefix, the event type into a localized headline, and the message is shown as is. Each
 * lookup tolerates nulls, so missing parts give empty or unchanged text.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.soltanex.android.convergence.LocationWSOAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.expiration
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.extensions.localizeOrNull
import com.soltanex.android.utils.extensions.primaryLocale

class ExpiredAlertViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<LocationWSOAlertsQuery.Alert>(binding, fragment) {
    @SuppressLint("SetTextI18n")
    override fun configure(context: Context, data: LocationWSOAlertsQuery.Alert?) {
        val wsoAlert = data?.fragments?.wSOAlert
        val locale = context.primaryLocale()
        // With no expiration, the expiration view is not written and keeps its current text.
        wsoAlert?.expiration?.let {
            // Pattern gives month/day/two-digit year, then 12-hour time with an AM/PM marker.
            val expirationStr = Date(it).parseFormat(DateFormatter("M/d/yy h:mm a"))
            // If the localized string is missing, the text set below is null.
            val expirationPrefix = "alertsExpiredPrefix".localizeOrNull()?.let { s -> s.format(locale, expirationStr) }
            itemView.findViewById<TextView>(R.id.expirationTextView).text = expirationPrefix
        }

        // Runs even when the alert is absent. A missing localized string gives a null headline.
        val eventTypeStr = "alertsExpiredPostfix".localizeOrNull()?.format(locale, wsoAlert?.event?.formattedType)
        itemView.findViewById<TextView>(R.id.headlineTextView).text = eventTypeStr
        itemView.findViewById<TextView>(R.id.messageTextView).text = wsoAlert?.message?.value
    }
}
