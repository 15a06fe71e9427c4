/*
 * Fills a RecyclerView of alert settings rows from a view model, picking a switch layout for the
 * push alerts view type and a plain row layout for every other type. Row count and row data are
 * read through a weak reference on each call, so a collected view model gives an empty list.
 * Binding branches on the holder's view type, and each branch attaches its own click listener.
 * Category rows are enabled only while the user is a recipient.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.weather.alertsettings.ui.AlertRecipientToggleListener
import app.weather.alertsettings.ui.CategoryDestNavigationListener
import app.weather.alertsettings.ui.CategoryGroupNavigationListener
import app.weather.alertsettings.ui.TableRowClickListener
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsViewModel.Companion.SettingsSection
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import java.lang.ref.WeakReference

class AlertSettingsCategoryAdapter(
    viewModel: AlertSettingsViewModel?,
    val loadingProgress: ProgressBar,
    lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("unused")
    private val lifecycleOwnerRef =
        if (lifecycleOwner != null) WeakReference(lifecycleOwner) else null
    /**
     * Held weakly so the adapter does not keep the view model alive; each use calls get() again
     * and falls back to zero, false or null when it is gone.
     */
    private val viewModelRef = if (viewModel != null) WeakReference(viewModel) else null

    companion object {
        /**
         * Walks the tree depth first, setting every view's enabled flag and dimming each
         * FrameLayout to half opacity when disabled. A FrameLayout is also a ViewGroup, so its
         * children are visited too, and alpha compounds: a disabled FrameLayout nested in another
         * draws at 0.5 × 0.5 = 0.25.
         */
        fun setEnabledRecursive(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            if (view is FrameLayout) {
                view.alpha = if (enabled) 1.0f else 0.5f
            }
            if (view is ViewGroup) {
                view.children.forEach {
                    setEnabledRecursive(it, enabled)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero rows while the view model is missing or collected, which leaves the list empty.
        return viewModelRef?.get()?.numSettings ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = viewModelRef?.get()
        val isRecipient = model?.isRecipient ?: false
        val pref = holder.itemView
        // Recycled holders keep the previous row's views, so the blue circle and bell icon are
        // reset before each branch overrides them; otherwise a reused row could keep the account
        // row's user icon.
        pref.findViewById<FrameLayout>(R.id.iconBackgroundView).background =
            ResourceHelper.getDrawableById(R.drawable.circle_blue)
        pref.findViewById<ImageView>(R.id.iconImageView)
            .setImageResource(R.drawable.ic_bell_24)
        when (holder.itemViewType) {
            SettingsSection.PushAlerts.sectionNum -> {
                pref.findViewById<Switch>(R.id.alertSwitch).text = "getAlerts".localize()
                // Unchecked when the view model is gone, since isRecipient then falls back to
                // false.
                pref.findViewById<Switch>(R.id.alertSwitch).isChecked = isRecipient
                pref.findViewById<FrameLayout>(R.id.iconBackgroundView).background =
                    ResourceHelper.getDrawableById(R.drawable.circle_green)
                pref.findViewById<Switch>(R.id.alertSwitch).setOnClickListener(
                    AlertRecipientToggleListener(
                        model,
                        this,
                        holder
                    )
                )
            }
            SettingsSection.LocationAlertSettings.sectionNum -> {
                // sectionOffsets is indexed by section number minus one and gives the adapter
                // position where this section starts; for example, offset 1 and position 3 select
                // category index 2. A missing offset counts as 0.
                val offset =
                    model?.sectionOffsets?.get(SettingsSection.LocationAlertSettings.sectionNum - 1)
                        ?: 0
                val shiftedPos = position - offset
                val category = viewModelRef?.get()?.categories?.value?.get(
                    shiftedPos
                )
                if (category != null) {
                    // Runs on every bind with the current state, so a recycled row that was
                    // disabled earlier is enabled again once the user becomes a recipient.
                    setEnabledRecursive(pref, isRecipient)
                    pref.findViewById<TextView>(R.id.titleTextView).text = category.name
                    pref.findViewById<FrameLayout>(R.id.iconBackgroundView).background =
                        ResourceHelper.getDrawableById(R.drawable.circle_green)

                    if (category.groups.isNotEmpty()) {
                        pref.setOnClickListener(
                            CategoryGroupNavigationListener(
                                category,
                                holder
                            )
                        )
                    } else {
                        pref.setOnClickListener(
                            CategoryDestNavigationListener(
                                category,
                                holder
                            )
                        )
                    }
                }
            }
            SettingsSection.GlobalAlertSettings.sectionNum -> {
                val offset2 =
                    model?.sectionOffsets?.get(SettingsSection.GlobalAlertSettings.sectionNum - 1)
                        ?: 0
                // Uses the same offset scheme as the category section; a null row leaves the title
                // empty and the listener receives null.
                val shiftedPos = position - offset2
                val row = model?.globalAlertRows?.get(shiftedPos)
                pref.findViewById<TextView>(R.id.titleTextView).text = row?.title
                pref.setOnClickListener(TableRowClickListener(row, holder))
            }
            SettingsSection.Account.sectionNum -> {
                pref.findViewById<TextView>(R.id.titleTextView).text = "accountPreferences".localize()
                pref.findViewById<ImageView>(R.id.iconImageView)
                    .setImageResource(R.drawable.ic_user_circle_light_24)
                pref.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_alert_settings_category_dest_to_settings_graph))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the push alerts type gets the switch layout holding alertSwitch; the other layout
        // must provide the titleTextView that the remaining branches look up.
        return if (viewType == SettingsSection.PushAlerts.sectionNum) {
            val menuItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_alert_setting_category_switch, parent, false)
            AlertSettingCategoryViewHolder(menuItemView)
        } else {
            val menuItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_alert_setting_category, parent, false)
            AlertSettingCategoryViewHolder(menuItemView)
        }
    }
}
