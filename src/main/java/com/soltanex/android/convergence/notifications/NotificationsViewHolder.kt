package com.soltanex.android.convergence.notifications

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.NotificationListQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.getExpiration
import com.soltanex.android.convergence.weather.isExpired
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale
import kotlinx.android.synthetic.main.view_alert.view.*

class NotificationsViewHolder(binding: ViewDataBinding, viewModel: NotificationsViewModel?, lifecycleOwner: LifecycleOwner?) : RecyclerView.ViewHolder(binding.root) {

    fun configure(context: Context, data: NotificationListQuery.Alert?) {
        // A null alert leaves the views as last bound.
        data ?: return

        val fragment = data.fragments.wSOAlert
        val locale = context.primaryLocale()
        val expirationTime = fragment.getExpiration()

        // Without an expiration time the expiration text is not touched, so a reused view keeps
        // its earlier text.
        if (expirationTime != null) {
            val expirationPrefix = (if (fragment.isExpired())
                "alertsExpiredPrefix" else "alertsExpiresPrefix").localize()
            val expiration = Date(expirationTime).parseFormat(DateFormatter("M/d/yy h:mm a"))
            // The localized prefix is a format string whose placeholder takes the formatted date.
            itemView.expirationTextView.text = String.format(locale, expirationPrefix, expiration)
        }

        itemView.headlineTextView.text = fragment.event?.formattedType
        // An absent message shows as empty text.
        itemView.messageTextView.text = fragment.message?.value ?: ""

        // Expired alerts get the shade color and active ones get red.
        val colorBarColor =
            if (fragment.isExpired()) ResourceHelper.getColor(R.color.colorShade)
            else ResourceHelper.getColor(R.color.alertRed)
        itemView.colorBarView.setBackgroundColor(colorBarColor)
    }
}
