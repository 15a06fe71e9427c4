/*
 * Shows a location's alert settings as one flat RecyclerView list and collects the user's edits
 * until they are saved. The rows come from the sections, in section order, and each row's kind
 * picks its layout and view holder. Edits come back through modifySetting, which stores the
 * changed setting as the section's pending update, keeps the lightning and lightning all-clear
 * settings in step, and redraws the affected rows. saveSetting then sends every pending update in
 * one mutation and shows the progress indicator while the call runs.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.EnableAlertMutation
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.type.UpdatedAlertSetting
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingBaseViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingFooterViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingHeaderViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingLeadTimeViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingSeekBarViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingSpinnerViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingSwitchViewHolder
import com.soltanex.android.utils.extensions.performOnMainThread
import app.weather.alertsettings.ui.AlertSettingsUpdateTask

class AlertSettingsAdapter(
    var alertCategory: AlertCategory,
    val viewModel: AlertSettingsViewModel,
    val sections: List<AlertSettingsFragment.Section>,
    val fragment: AlertSettingsFragment
) : RecyclerView.Adapter<AlertSettingBaseViewHolder<AlertSettingDetailViewModel>>(), AlertSettingBaseViewHolder.OnSettingsInteraction {


    /**
     * Rebuilt on every access by joining each section's rows in section order, so positions follow
     * that order. For example, sections with 3 and 2 rows give 5 positions, and position 3 is the
     * first row of the second section.
     */
    val rows: List<AlertSettingDetailViewModel>
        get() {
            val rows = ArrayList<AlertSettingDetailViewModel>()
            for (section in sections) {
                rows.addAll(section.rows)
            }

            return rows
        }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * The when has no else branch, so it compiles only because these six cases cover every row
     * kind. onCreateViewHolder turns the returned int back into the kind with fromInt.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = rows[position]
        return when (viewModel.row) {
            is AlertSettingDetailRowViewModel.Header -> AlertSettingDetailRowViewModel.ViewType.HEADER.viewType
            is AlertSettingDetailRowViewModel.Setting -> AlertSettingDetailRowViewModel.ViewType.SETTING.viewType
            is AlertSettingDetailRowViewModel.LeadTime -> AlertSettingDetailRowViewModel.ViewType.LEAD_TIME.viewType
            is AlertSettingDetailRowViewModel.SeekBar -> AlertSettingDetailRowViewModel.ViewType.SEEK_BAR.viewType
            is AlertSettingDetailRowViewModel.ItemList -> AlertSettingDetailRowViewModel.ViewType.ITEM_LIST.viewType
            is AlertSettingDetailRowViewModel.Footer -> AlertSettingDetailRowViewModel.ViewType.FOOTER.viewType
        }
    }

    /**
     * The setting must belong to one of the sections. If it does not, indexOfFirst gives -1 and
     * indexing sections with it throws.
     */
    override fun modifySetting(
        setting: AlertSettingDetail,
        modify: (UpdatedAlertSetting) -> UpdatedAlertSetting,
        completion: (Result<List<AlertSettingDetail>>) -> Unit
    ) {

        val sectionIdx = sections.indexOfFirst { it.setting.id == setting.id }
        val section = sections[sectionIdx]

        // A pending update is preferred over the stored setting, so repeated edits before a save
        // build on each other. If neither gives a value, the edit is dropped.
        val updatedSetting = (section.update ?: section.setting.updatedAlertSetting()) ?: return

        val updatedAlertSettings = modify(updatedSetting)
        val updatedAlertSections = mutableListOf(
            AlertSettingsFragment.UpdatedAlertSection(sectionIdx, updatedAlertSettings)
        )

        // Lightning and lightning all-clear alerts are kept in step with each other
        val disableLightningAllClear =
            updatedAlertSettings.criteriaDefinitionId == LightningAlertId.LIGHTNING_ID.settingId
        // Editing lightning (56) always adds the all-clear section to the batch, and turns
        // all-clear off only when lightning was turned off. For example, turning lightning on
        // leaves all-clear as it was, but it is still redrawn.
        findUpdatedAlertSection(LightningAlertId.LIGHTNING_ALL_CLEAR_ID)?.let { allClearSection ->
            if (disableLightningAllClear) {
                if (!updatedAlertSettings.enabled) {
                    allClearSection.updatedAlertSetting =
                        allClearSection.updatedAlertSetting.copy(enabled = false)
                }
                updatedAlertSections.add(allClearSection)
            }
        }

        // Turning all-clear (57) on forces lightning on. Turning all-clear off leaves lightning
        // untouched.
        val enableLightning =
            updatedAlertSettings.criteriaDefinitionId == LightningAlertId.LIGHTNING_ALL_CLEAR_ID.settingId && updatedAlertSettings.enabled
        findUpdatedAlertSection(LightningAlertId.LIGHTNING_ID)?.let { lightningSection ->
            if (enableLightning) {
                lightningSection.updatedAlertSetting =
                    lightningSection.updatedAlertSetting.copy(enabled = true)
                updatedAlertSections.add(lightningSection)
            }
        }

        // Every update is stored before any row is notified, so both linked sections show their
        // new values when they rebind.
        for (alertSection in updatedAlertSections) {
            sections[alertSection.section].update = alertSection.updatedAlertSetting
        }

        for (alertSection in updatedAlertSections) {
            val id = alertSection.updatedAlertSetting.criteriaDefinitionId.toString()
            // criteriaDefinitionId is matched as a string against the row's setting id. The range
            // starts at the first match and covers all matches, so a setting's rows must sit next
            // to each other. For example, rows 4 to 6 give idx 4 and count 3.
            val idx = rows.indexOfFirst { it.setting.id == id }
            val count = rows.groupBy { it.setting.id }[id]?.count() ?: 0
            notifyItemRangeChanged(idx, count)
        }
        fragment.changeSettings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertSettingBaseViewHolder<AlertSettingDetailViewModel> {
        // The layout is inflated with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        val layoutId = AlertSettingDetailRowViewModel.ViewType.layoutId(viewType)


        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )

        // Any value from fromInt that is not one of the six kinds throws.
        return when (AlertSettingDetailRowViewModel.ViewType.fromInt(viewType)) {
            AlertSettingDetailRowViewModel.ViewType.HEADER -> AlertSettingHeaderViewHolder(binding.root)
            AlertSettingDetailRowViewModel.ViewType.SETTING -> AlertSettingSwitchViewHolder(binding.root)
            AlertSettingDetailRowViewModel.ViewType.LEAD_TIME -> AlertSettingLeadTimeViewHolder(binding.root)
            AlertSettingDetailRowViewModel.ViewType.SEEK_BAR -> AlertSettingSeekBarViewHolder(binding.root)
            AlertSettingDetailRowViewModel.ViewType.ITEM_LIST -> AlertSettingSpinnerViewHolder(binding.root)
            AlertSettingDetailRowViewModel.ViewType.FOOTER -> AlertSettingFooterViewHolder(binding.root)
            else -> throw Exception("Invalid View Type")
        }

    }


    override fun onBindViewHolder(
        holder: AlertSettingBaseViewHolder<AlertSettingDetailViewModel>,
        position: Int
    ) {
        // The four interactive kinds are enabled or disabled on every bind, children included,
        // according to the account's permission. Because this runs on every bind, a recycled
        // holder never keeps an earlier state. Headers and footers are left as they are.
        val row = rows[position]
        when (row.row) {
            is AlertSettingDetailRowViewModel.Setting,
            is AlertSettingDetailRowViewModel.LeadTime,
            is AlertSettingDetailRowViewModel.SeekBar,
            is AlertSettingDetailRowViewModel.ItemList
            -> holder.setViewAndChildrenEnabled(
                holder.itemView,
                DTNUserManager.accountCanManagerAlerts
            )
            else -> {
            }
        }

        // The adapter is passed as the OnSettingsInteraction listener, so the holder can send
        // edits back to modifySetting.
        holder.configure(this, row)
    }


    /**
     * Sends every pending section update in one mutation for this location. Nothing is sent when
     * no section has changes. The result is reported by AlertSettingsUpdateTask.
     */
    fun saveSetting() {
        // Pending updates are collected in section order. Sections without a pending update are
        // skipped.
        val updatedAlertSettings =
            sections.mapNotNull { it.update }.toList()
        if (updatedAlertSettings.isEmpty()) return
        val enableAlertMutation = EnableAlertMutation(updatedAlertSettings, alertCategory.locationId)
        // The indicator is shown before the network call starts.
        fragment.binding.loadingProgress.visibility = View.VISIBLE
        // The result is handled on the main thread, where the progress indicator is hidden whether
        // the call succeeds or fails.
        DTNUserManager.run(enableAlertMutation) { result ->
            performOnMainThread(AlertSettingsUpdateTask(this, result))
        }

    }


    // Builds an update for the section holding the given lightning setting, or null if there is none
    private fun findUpdatedAlertSection(lightningId: LightningAlertId): AlertSettingsFragment.UpdatedAlertSection? {
        // Section setting ids are strings, so the enum's int is converted before comparing. The
        // result is -1 when this location has no such setting.
        val sectionIdx = sections.indexOfFirst { it.setting.id == lightningId.settingId.toString() }
        if (sectionIdx == -1) return null

        val alertSection = sections[sectionIdx]
        // Returns null when the section has neither a pending update nor a stored setting that can
        // be converted.
        return (alertSection.update ?: alertSection.setting.updatedAlertSetting())?.let {
            AlertSettingsFragment.UpdatedAlertSection(sectionIdx, it)
        }
    }

    /**
     * Criteria definition ids of the two linked lightning settings. They are compared with
     * criteriaDefinitionId as ints and with section setting ids as strings.
     */
    enum class LightningAlertId(val settingId: Int) {
        LIGHTNING_ID(56),
        LIGHTNING_ALL_CLEAR_ID(57);
    }

}
