/*
 * Fills one alert row from the wSOAlert fragment of a query alert: the expiration line, the
 * headline, the message and a color bar. Views are recycled, so every field is set on each call,
 * with empty text when a value is missing. A null alert returns early and leaves the row's earlier
 * content. Whether the alert has expired decides both the prefix wording and the bar color.
 */
package com.soltanex.android.convergence.notifications

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.NotificationListQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.expiration
import com.soltanex.android.convergence.weather.isExpired
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

class NotificationsViewHolder(binding: ViewDataBinding, viewModel: NotificationsViewModel?, lifecycleOwner: LifecycleOwner?) : RecyclerView.ViewHolder(binding.root) {

    fun configure(context: Context, data: NotificationListQuery.Alert?) {
        data ?: return

        val fragment = data.fragments.wSOAlert
        val locale = context.primaryLocale()
        val expirationTime = fragment.expiration

        // Without an expiration time the expiration text is cleared, so a reused view does not
        // keep its earlier text.
        if (expirationTime != null) {
            // The localized prefix is used as a format string that takes the formatted expiration
            // as its one argument, and it is applied in the context's primary locale.
            val expirationPrefix = (if (fragment.isExpired())
                "alertsExpiredPrefix" else "alertsExpiresPrefix").localize()
            // Gives month/day/two-digit-year with 12-hour time and an AM/PM marker.
            val expiration = expirationTime.parseFormat(DateFormatter("M/d/yy h:mm a"))
            itemView.findViewById<TextView>(R.id.expirationTextView).text = String.format(locale, expirationPrefix, expiration)
        } else {
            itemView.findViewById<TextView>(R.id.expirationTextView).text = ""
        }

        // A null event type sets null text, which leaves the headline empty, so old text does not
        // stay on a reused row.
        itemView.findViewById<TextView>(R.id.headlineTextView).text = fragment.event?.formattedType
        itemView.findViewById<TextView>(R.id.messageTextView).text = fragment.message?.value ?: ""

        // Expired alerts get the shade color and all others get red; the bar is set on every bind
        // so recycled rows never keep the wrong color.
        val colorBarColor =
            if (fragment.isExpired()) ResourceHelper.getColor(R.color.colorShade)
            else ResourceHelper.getColor(R.color.alertRed)
        itemView.findViewById<View>(R.id.colorBarView).setBackgroundColor(colorBarColor)
    }
}
