package com.soltanex.android.convergence.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar

import app.settings.LightningApplyDialogListener
import app.settings.LightningCancelListener
import app.settings.LightningSaveResultRunnable
import app.settings.RangeControlsDecrementClick
import app.settings.RangeControlsIncrementClick
import app.settings.SeekBarDecrementClick
import app.settings.SeekBarIncrementClick

import com.soltanex.android.convergence.LightningRangeRing
import com.soltanex.android.convergence.LightningRuleset
import com.soltanex.android.convergence.LightningTimePeriod
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.application.MapViewFragment
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentLightningRangeSettingsBinding
import com.soltanex.android.convergence.maps.RingGroup
import com.soltanex.android.convergence.maps.RingGroupOptions
import com.soltanex.android.convergence.maps.setDarkMode
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.primaryLocale
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

/**
 * Edits the three lightning range rings (warning, caution, advisory) and the time period of the
 * user's lightning ruleset, drawing the rings on a map around the current location. Same pattern
 * as PrecipSettingsFragment: the save item is enabled only while the controls differ from the
 * stored ruleset, and Home with unsaved changes asks whether to save.
 */
class LightningRangeSettingsFragment : MapViewFragment() {

    companion object {
        // Seek bar maxima (ring ranges in the ruleset's own units, time period in its own units).
        // A stored value above the maximum raises the maximum so it can still be shown.
        private const val MAX_RANGE = 50
        private const val MAX_TIME_PERIOD = 60
    }

    /**
     * The controls of one range ring: its seek bar and the two step buttons.
     */
    class RangeControls(
        val seekBar: SeekBar,
        val minusButton: ImageButton,
        val plusButton: ImageButton
    )

    lateinit var binding: FragmentLightningRangeSettingsBinding

    var menu: Menu? = null

    private lateinit var warningControls: RangeControls
    private lateinit var cautionControls: RangeControls
    private lateinit var advisoryControls: RangeControls

    private var googleMap: GoogleMap? = null
    private val ringGroup = RingGroup()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLightningRangeSettingsBinding.inflate(inflater, container, false)
        super.setMapView(binding.mapView, savedInstanceState)

        warningControls = RangeControls(binding.warningSeekBar, binding.warningMinusButton, binding.warningPlusButton)
        cautionControls = RangeControls(binding.cautionSeekBar, binding.cautionMinusButton, binding.cautionPlusButton)
        advisoryControls = RangeControls(binding.advisorySeekBar, binding.advisoryMinusButton, binding.advisoryPlusButton)

        binding.warningTitle.text = "lightningWarningRange".localize()
        binding.cautionTitle.text = "lightningCautionRange".localize()
        binding.advisoryTitle.text = "lightningAdvisoryRange".localize()
        binding.timeTitle.text = "lightningTimePeriod".localize()

        configure(DTNUserManager.lightningRuleset)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alert_settings_menu, menu)
        this.menu = menu
        // The save item starts disabled; updateSaveEnabled turns it on while there are changes.
        menu.getItem(0).isEnabled = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Without changes the press is left to the activity.
                if (hasUnsavedChanges()) {
                    val builder = AlertDialog.Builder(context)
                    builder.apply {
                        setTitle("saveChanges".localize())
                        setMessage("saveChangesDescription".localize())
                        setCancelable(false)
                        setPositiveButton("save".localize(), LightningApplyDialogListener(this@LightningRangeSettingsFragment))
                        setNegativeButton("discard".localize(), LightningCancelListener(this@LightningRangeSettingsFragment))
                    }
                    builder.create().show()
                    return true
                }
                return false
            }

            R.id.saveSettings -> apply()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onMapLoaded(map: GoogleMap) {
        googleMap = map
        map.setDarkMode(lifecycleActivity)
        updateRings()
    }

    /**
     * Sets the controls from the stored ruleset. A null ruleset leaves them unconfigured.
     */
    fun configure(ruleset: LightningRuleset?) {
        ruleset ?: return

        configure(warningControls, ruleset.warningRange.value, MAX_RANGE)
        configure(cautionControls, ruleset.cautionRange.value, MAX_RANGE)
        configure(advisoryControls, ruleset.advisoryRange.value, MAX_RANGE)

        with(binding.timeSeekBar) {
            max = maxOf(MAX_TIME_PERIOD, ruleset.timePeriod.value)
            progress = ruleset.timePeriod.value
            setOnSeekBarChangeListener(SeekBarChangeListener())
        }
        binding.timeMinusButton.setOnClickListener(SeekBarDecrementClick(binding.timeSeekBar, this))
        binding.timePlusButton.setOnClickListener(SeekBarIncrementClick(binding.timeSeekBar, this))

        updateLabels()
    }

    private fun configure(controls: RangeControls, value: Int, defaultMax: Int) {
        controls.seekBar.max = maxOf(defaultMax, value)
        controls.seekBar.progress = value
        controls.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener())
        controls.minusButton.setOnClickListener(RangeControlsDecrementClick(controls, this))
        controls.plusButton.setOnClickListener(RangeControlsIncrementClick(controls, this))
    }

    /**
     * Called after every change of a control: refreshes the labels and rings, and enables the save
     * item only while the controls differ from the stored ruleset.
     */
    fun updateSaveEnabled() {
        updateLabels()
        updateRings()
        menu?.getItem(0)?.isEnabled = hasUnsavedChanges()
    }

    /**
     * Builds a candidate ruleset from the seek bars, keeping the stored units. Returns null if no
     * ruleset is stored.
     */
    fun buildRuleset(): LightningRuleset? {
        val ruleset = DTNUserManager.lightningRuleset ?: return null
        return LightningRuleset(
            warningRange = LightningRangeRing(warningControls.seekBar.progress, ruleset.warningRange.units),
            cautionRange = LightningRangeRing(cautionControls.seekBar.progress, ruleset.cautionRange.units),
            advisoryRange = LightningRangeRing(advisoryControls.seekBar.progress, ruleset.advisoryRange.units),
            timePeriod = LightningTimePeriod(binding.timeSeekBar.progress, ruleset.timePeriod.units)
        )
    }

    /**
     * False when no ruleset is stored, so neither the dialog nor the save item is offered.
     */
    fun hasUnsavedChanges(): Boolean {
        val compareRuleset = buildRuleset() ?: return false
        val referenceRuleset = DTNUserManager.lightningRuleset ?: return false
        return compareRuleset != referenceRuleset
    }

    fun apply() {
        binding.loadingProgress.visibility = View.VISIBLE
        // The save result is handed to LightningSaveResultRunnable on the main thread.
        buildRuleset()?.let { ruleset ->
            DTNUserManager.updateLightningRules(ruleset) { result ->
                performOnMainThread(LightningSaveResultRunnable(this, result))
            }
        }
    }

    private fun updateLabels() {
        val ruleset = buildRuleset() ?: return
        val locale = binding.root.context.primaryLocale()
        binding.warningValue.text = String.format(locale, "%d %s", ruleset.warningRange.value, ruleset.warningRange.units)
        binding.cautionValue.text = String.format(locale, "%d %s", ruleset.cautionRange.value, ruleset.cautionRange.units)
        binding.advisoryValue.text = String.format(locale, "%d %s", ruleset.advisoryRange.value, ruleset.advisoryRange.units)
        binding.timeValue.text = String.format(locale, "%d %s", ruleset.timePeriod.value, ruleset.timePeriod.units)

        // A ring below the smallest useful range is pointed out above the controls.
        val tooSmall = listOf(ruleset.warningRange, ruleset.cautionRange, ruleset.advisoryRange).any { it.isTooSmall }
        binding.warningTextView.text = if (tooSmall) "lightningRangeTooSmall".localize() else ""
        binding.warningTextView.visibility = if (tooSmall) View.VISIBLE else View.GONE
    }

    /**
     * Draws the candidate rings around the current location, or around the map's centre while no
     * location is known.
     */
    private fun updateRings() {
        val map = googleMap ?: return
        val ruleset = buildRuleset() ?: return
        val center = DTNUserManager.locationTracker.currentLocation?.let { LatLng(it.latitude, it.longitude) }
            ?: map.cameraPosition.target
        val circles = listOf(ruleset.warningRange, ruleset.cautionRange, ruleset.advisoryRange)
            .filter { it.radius > 0 }
            .map { CircleOptions().center(center).radius(it.radius).zIndex(200f) }
        if (circles.isEmpty()) {
            ringGroup.removeRings()
            return
        }
        ringGroup.setOptions(map, RingGroupOptions.ringGroupFromCircles(circles))
    }

    /**
     * Dragging a seek bar counts as a change just like the step buttons.
     */
    private inner class SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) updateSaveEnabled()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
