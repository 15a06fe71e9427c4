/*
 * Shows the lightning status card on the location detail screen from a LocationAlertsQuery result.
 * The card starts hidden, and configure reveals it only when the lightning manager status reports
 * a nonzero strike total. The warning, caution and advisory tiers each get a title, a strike count
 * and a range line filled from the current user's lightning ruleset, with any all-clear message
 * added on its own line. A colour bar then takes the status colour.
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
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.LightningManagerStatus
import com.soltanex.android.convergence.weather.bulletins.colorValue
import com.soltanex.android.convergence.weather.bulletins.strikeTotal
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.localizeOrNull
import com.soltanex.android.utils.extensions.primaryLocale

class LightningViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<Operation.Data>(binding, fragment) {
  /**
   * Replaced on every configure call and becomes null when the data is not a
   * LocationAlertsQuery.Data or any link in the chain is missing.
   */
  private var lightningManagerStatus: LightningManagerStatus? = null

  init {
    // Hidden from the start, so a holder that never receives strike data takes no space in the
    // list.
    itemView.visibility = View.GONE
  }

  override fun configure(context: Context, data: Operation.Data?) {
    lightningManagerStatus = (data as? LocationAlertsQuery.Data)
      ?.location
      ?.lightningManager
      ?.fragments
      ?.lightningManagerStatus
    val locale = context.primaryLocale()
    // A null status leaves visibility untouched, so the card stays as the constructor or an
    // earlier configure call left it.
    lightningManagerStatus?.let { lightningManagerStatus ->
      if (lightningManagerStatus.strikeTotal == 0) {
        itemView.visibility = View.GONE
      } else {
        val lightningRuleset = DTNUserManager.lightningRuleset
        itemView.visibility = View.VISIBLE
        // When localizeOrNull yields null, the headline is given null text rather than the raw
        // status message.
        itemView.findViewById<TextView>(R.id.headlineTextView).text = "lightningStatus".localizeOrNull()?.let { localized ->
          String.format(locale, localized, lightningManagerStatus.statusMessage)
        }
        itemView.findViewById<TextView>(R.id.warningTitle).text = "lightningWarningTitle".localize()
        // A null strike count sets null text, which shows as an empty TextView.
        itemView.findViewById<TextView>(R.id.warningStrikes).text = lightningManagerStatus.warningStrikes?.toString()

        // The localized template receives the range value and units as its two arguments; with no
        // ruleset, both arguments are null.
        var warningRangeText = "lightningWithinRange".localizeOrNull()?.let { localized ->
          String.format(locale, localized, lightningRuleset?.warningRange?.value, lightningRuleset?.warningRange?.units)
        }
        if (lightningManagerStatus.warningAllClearMessage != null) {
          // Example: range text "Within 10 mi" plus the all-clear "All clear" gives "Within 10
          // mi\nAll clear"; if there is no range text, the message stands alone without a leading
          // newline.
          warningRangeText = (warningRangeText?.plus("\n") ?: "") + lightningManagerStatus.warningAllClearMessage
        }
        itemView.findViewById<TextView>(R.id.warningRange).text = warningRangeText

        itemView.findViewById<TextView>(R.id.watchTitle).text = "lightningCautionTitle".localize()
        // The views with "watch" ids show the caution tier's count and range.
        itemView.findViewById<TextView>(R.id.watchStrikes).text = lightningManagerStatus.cautionStrikes?.toString()

        var watchRangeText = "lightningWithinRange".localizeOrNull()?.let { localized ->
          String.format(locale, localized, lightningRuleset?.cautionRange?.value, lightningRuleset?.cautionRange?.units)
        }
        if (lightningManagerStatus.cautionAllClearMessage != null) {
          watchRangeText = (watchRangeText?.plus("\n") ?: "") + lightningManagerStatus.cautionAllClearMessage
        }
        itemView.findViewById<TextView>(R.id.watchRange).text = watchRangeText

        itemView.findViewById<TextView>(R.id.advisoryTitle).text = "lightningAdvisoryTitle".localize()
        itemView.findViewById<TextView>(R.id.advisoryStrikes).text = lightningManagerStatus.advisoryStrikes?.toString()

        var advisoryRangeText = "lightningWithinRange".localizeOrNull()?.let { localized ->
          String.format(locale, localized, lightningRuleset?.advisoryRange?.value, lightningRuleset?.advisoryRange?.units)
        }
        if (lightningManagerStatus.advisoryAllClearMessage != null) {
          advisoryRangeText = (advisoryRangeText?.plus("\n") ?: "") + lightningManagerStatus.advisoryAllClearMessage
        }
        itemView.findViewById<TextView>(R.id.advisoryRange).text = advisoryRangeText

        // The bar colour comes from the colorValue extension on the status, so it follows the same
        // status object as the texts above.
        itemView.findViewById<CardView>(R.id.colorBarView).setCardBackgroundColor(lightningManagerStatus.colorValue)
      }
    }
  }

}
