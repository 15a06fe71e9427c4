/*
 * Edits a precipitation ruleset with three spinners: lead time, type and level. configure fills
 * each spinner from a ruleset. buildRuleset rebuilds a ruleset from the spinner positions, using
 * DTNUserManager.precipRuleset for the allowed values, id and locationIds. hasUnsavedChanges
 * compares that rebuilt ruleset with the stored one, and each spinner selection uses the result to
 * enable or disable the first menu item. Saving shows a progress indicator, calls
 * updatePrecipRuleset and passes the result to PrecipSaveResultRunnable on the main thread.
 */
package com.soltanex.android.convergence.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.Fragment

import app.settings.PrecipApplyDialogListener
import app.settings.PrecipCancelListener
import app.settings.PrecipConfigureRunnable
import app.settings.PrecipSaveResultRunnable

import com.soltanex.android.convergence.PrecipRuleset
import com.soltanex.android.convergence.PrecipRulesetParameter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentPrecipSettingsBinding
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.performOnMainThread

class PrecipSettingsFragment: Fragment() {

    lateinit var binding: FragmentPrecipSettingsBinding

    /**
     * This is null until onCreateOptionsMenu runs, so the spinner listeners use safe calls and
     * change nothing before then.
     */
    var optionsMenu: Menu? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrecipSettingsBinding.inflate(inflater, container, false)

        // This is posted after binding is assigned, since the fragment's methods all read binding.
        performOnMainThread(PrecipConfigureRunnable(this))

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alert_settings_menu, menu)
        optionsMenu = menu
        optionsMenu?.apply {
            // The first item starts disabled and is re-enabled only while hasUnsavedChanges is
            // true.
            getItem(0).isEnabled = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // When nothing changed, false lets the host handle the home action, and the dialog
                // path returns true to consume it.
                if (hasUnsavedChanges()) {
                    val builder = AlertDialog.Builder(context)
                    builder.apply {
                        setTitle("saveChanges".localize())
                        setMessage("saveChangesDescription".localize())
                        // The dialog cannot be cancelled, so the user must choose save or discard.
                        setCancelable(false)
                        setPositiveButton("save".localize(), PrecipApplyDialogListener(this@PrecipSettingsFragment))
                        setNegativeButton("discard".localize(), PrecipCancelListener(this@PrecipSettingsFragment))
                    }

                    val dialog = builder.create()
                    dialog.show()
                    return true
                }
                return false
            }

            // After apply starts the save, the result falls through to super.
            R.id.saveSettings -> apply()
        }

        return super.onOptionsItemSelected(item)
    }

    fun configure(ruleset: PrecipRuleset?) {
        // A null ruleset leaves every view as it was.
        ruleset ?: return

        binding.leadTimeTextView.text = ruleset.leadTime.label
        binding.typeTextView.text = ruleset.precipType.label
        binding.levelTextView.text = ruleset.precipLevel.label

        with(binding.leadTimeSpinner) {
            this.adapter = ArrayAdapter(
                this.context,
                android.R.layout.simple_spinner_item,
                ruleset.leadTime.allowedValues.map { it.decodedString }).apply {
                    this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // The position is the index of selectedValue among the allowed values, so values [1,
            // 3, 6] with 3 selected give position 1; indexOf gives -1 if the value is missing.
            this.setSelection(ruleset.leadTime.allowedValues.map { it.value }.indexOf(ruleset.leadTime.selectedValue))
            this.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) { }

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    optionsMenu?.getItem(0)?.isEnabled = hasUnsavedChanges()
                }
            }
        }

        with(binding.typeSpinner) {
            this.adapter = ArrayAdapter(
                this.context,
                android.R.layout.simple_spinner_item,
                ruleset.precipType.allowedValues.map { it.decodedString }).apply {
                this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            this.setSelection(ruleset.precipType.allowedValues.map { it.value }.indexOf(ruleset.precipType.selectedValue))
            this.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) { }

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    optionsMenu?.getItem(0)?.isEnabled = hasUnsavedChanges()
                }
            }
        }

        with(binding.levelSpinner) {
            this.adapter = ArrayAdapter(
                this.context,
                android.R.layout.simple_spinner_item,
                ruleset.precipLevel.allowedValues.map { it.decodedString }).apply {
                this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            this.setSelection(ruleset.precipLevel.allowedValues.map { it.value }.indexOf(ruleset.precipLevel.selectedValue))
            this.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) { }

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    optionsMenu?.getItem(0)?.isEnabled = hasUnsavedChanges()
                }
            }
        }
    }

    /**
     * This returns null if any parameter or the stored ruleset is missing; id and locationIds
     * always come from the stored ruleset.
     */
    fun buildRuleset(): PrecipRuleset? {
        val leadTimeParameter = getParameterForSpinner(binding.leadTimeSpinner, Row.LeadTime) ?: return null
        val precipLevelParameter = getParameterForSpinner(binding.levelSpinner, Row.PrecipLevel) ?: return null
        val precipTypeParameter = getParameterForSpinner(binding.typeSpinner, Row.PrecipType) ?: return null

        val ruleset = DTNUserManager.precipRuleset ?: return null
        return PrecipRuleset(id = ruleset.id, locationIds = ruleset.locationIds, leadTime = leadTimeParameter, precipLevel = precipLevelParameter, precipType = precipTypeParameter)
    }

    fun hasUnsavedChanges(): Boolean {
        // A ruleset that can't be built counts as unchanged, which keeps save disabled.
        val compareRuleset = buildRuleset() ?: return false
        val referenceRuleset =  DTNUserManager.precipRuleset ?: return false
        // The result depends on how PrecipRuleset defines equality.
        return compareRuleset != referenceRuleset
    }

    fun apply() {
        binding.loadingProgress.visibility = View.VISIBLE
        buildRuleset()?.let { ruleset ->
            DTNUserManager.updatePrecipRuleset(ruleset) { result ->
                performOnMainThread(PrecipSaveResultRunnable(this, result))
            }
        }
    }

    /**
     * The spinner position indexes the stored parameter's allowedValues, so the spinner must list
     * those values in the same order as configure set them. For example, position 2 over [a, b, c]
     * selects c's value.
     */
    fun getParameterForSpinner(spinner: Spinner, row: Row) : PrecipRulesetParameter? {
        val ruleset = DTNUserManager.precipRuleset

        val parameter = when(row) {
            Row.LeadTime -> ruleset?.leadTime
            Row.PrecipLevel -> ruleset?.precipLevel
            Row.PrecipType -> ruleset?.precipType
        } ?: return null

        // The label and allowed values are copied from the stored parameter; only selectedValue
        // comes from the spinner.
        return PrecipRulesetParameter(
            label = parameter.label,
            selectedValue = parameter.allowedValues[spinner.selectedItemPosition].value,
            allowedValues = parameter.allowedValues
        )
    }

    enum class Row {
        LeadTime,
        PrecipLevel,
        PrecipType
    }
}
