/*
 * Shows and edits the alert settings of one alert category passed in the navigation arguments.
 * onCreateView builds one Section per category group, or one per setting when there are no groups,
 * and hands that same list to AlertSettingsAdapter along with the shared view model and this
 * fragment. Each Section keeps its stored setting and a pending update. changeSettings enables the
 * first options menu item only while some section holds an update and the account can manage
 * alerts. Pressing home with pending changes opens a save-or-discard dialog, while the save item
 * asks the adapter to save.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsBinding
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.type.UpdatedAlertSetting
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import app.weather.alertsettings.ui.CancelSettingDialogListener
import app.weather.alertsettings.ui.SaveSettingDialogListener

class AlertSettingsFragment : Fragment() {
    companion object {
        const val defaultValue = 0
    }

    // A screen restored in a new process comes back before the category screen created the model.
    private val viewModel: AlertSettingsViewModel by navGraphViewModels(R.id.alert_settings_navigation) {
        AlertSettingsViewModelFactory(args.alertCategory.locationId)
    }

    val args: AlertSettingsFragmentArgs by navArgs()

    lateinit var binding: FragmentAlertSettingsBinding
    lateinit var adapter: AlertSettingsAdapter
    private var optionsMenu: Menu? = null
    private var alertCategory: AlertCategory? = null

    private var sections: List<Section> = listOf()

    /**
     * Holds one setting as loaded plus at most one pending change; setting and rows always show
     * the stored setting with that change applied.
     */
    data class Section(var setting: AlertSettingDetail) {
        val storedSetting = setting
        var rows = setting.viewModels()
        var update: UpdatedAlertSetting? = null
            set(value) {
                field = if (storedSetting.matches(value)) {
                    null
                } else {
                    value
                }
                setting = storedSetting.update(field)
                rows = setting.viewModels()
            }
    }

    data class UpdatedAlertSection(val section: Int, var updatedAlertSetting: UpdatedAlertSetting)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alert_settings_menu, menu)
        optionsMenu = menu
        // The first menu item starts with the current save state; changeSettings toggles the same item.
        menu.getItem(0)?.isEnabled = saveEnabled
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var saveEnabled = false
    /**
     * The menu item is touched only when the state flips; before the menu exists optionsMenu is
     * null and onCreateOptionsMenu applies the value later.
     */
    fun changeSettings() {
        val new = sections.any { it.update != null } && DTNUserManager.accountCanManagerAlerts

        if (saveEnabled != new) {
            saveEnabled = new
            optionsMenu?.getItem(0)?.isEnabled = saveEnabled
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning false lets the normal up navigation run when nothing is pending.
                if (!saveEnabled) {
                    return false
                }
                val builder = AlertDialog.Builder(context)
                builder.setTitle("saveChanges".localize())
                builder.setMessage("saveChangesDescription".localize())
                // Not cancelable, so the user must pick save or discard before leaving.
                builder.setCancelable(false)
                builder.setPositiveButton(
                    "save".localize(),
                    SaveSettingDialogListener(this)
                )
                builder.setNegativeButton(
                    "discard".localize(),
                    CancelSettingDialogListener(this)
                )
                val alert = builder.create()
                alert.show()
                return true
            }


            R.id.saveSettings -> {
                // There is no return here, so this case also falls through to the superclass
                // handler.
                adapter.saveSetting()
            }
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onCreateView(
        inInflater: LayoutInflater,
        inContainer: ViewGroup?,
        inSavedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inInflater,
            R.layout.fragment_alert_settings,
            inContainer,
            false
        )
        alertCategory = args.alertCategory
        val activity = lifecycleActivity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.title = alertCategory?.name
        // For example, a category with two groups and five settings yields two sections, one per
        // group setting; the settings list is used only when groups is empty.
        sections = alertCategory?.let { category ->
            if (category.groups.isEmpty()) {
                category.settings.map {
                    Section(it)
                }
            } else {
                category.groups.map {
                    Section(it.groupSetting)
                }
            }
        } ?: listOf()

        // Runs after sections are rebuilt; fresh sections carry no update, so save starts disabled
        // on each new view.
        changeSettings()


        alertCategory?.let {
            adapter = AlertSettingsAdapter(it, viewModel, sections, this)
            binding.containerRecyclerView.adapter = adapter
        }
        return binding.root
    }
}
