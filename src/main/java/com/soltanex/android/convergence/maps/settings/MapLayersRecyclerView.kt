/*
 * Shows map settings as a vertical list split into headed sections for map style, options and map
 * layers. setLayers has to run first: it gets a MapSettingsViewModel for the given owner, wraps a
 * MapLayersAdapter in a RecyclerVaryingSectionedAdapter whose headers come from the view model's
 * sections and offsets, and installs that as the adapter. MapLayersAdapter binds each row by its
 * section view type. Style and option rows read and write their values through static
 * MapSettingsViewModel calls, while layer choices stay in the adapter's own enabledLayers set.
 * Turning a layer on turns off every other layer that shares its mutexId, using the
 * excludedMapLayers extension at the end.
 */
package com.soltanex.android.convergence.maps.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.maps.layers.LightingRangeModeListener
import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerViewHolder
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.ListitemMapLayerBinding
import com.soltanex.android.convergence.databinding.ListitemMapOptionBinding
import com.soltanex.android.convergence.databinding.ListitemMapStyleBinding
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel.Companion.MapSettingsSection
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale
import java.lang.ref.WeakReference

/**
 * List view for the map settings screen; callers read the chosen layers back through enabledLayers
 * once setLayers has run.
 */
internal class MapLayersRecyclerView : RecyclerView {
    /**
     * All three fields are assigned only in setLayers, so reading any of them before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mapSettingsAdapter: MapLayersAdapter
    private lateinit var viewModel: MapSettingsViewModel
    private lateinit var sectionedAdapter: RecyclerVaryingSectionedAdapter

    /**
     * All constructors do the same setup (fixed size, vertical linear layout), so the view behaves
     * the same whether it is built in code or inflated from XML.
     */
    constructor(inContext: Context) : super(inContext) {
        setHasFixedSize(true)

        layoutManager = LinearLayoutManager(inContext, VERTICAL, false)
    }

    constructor(inContext: Context, inAttrs: AttributeSet) : super(inContext, inAttrs) {
        setHasFixedSize(true)

        layoutManager = LinearLayoutManager(inContext, VERTICAL, false)
    }

    constructor(inContext: Context, inAttrs: AttributeSet, inDefStyle: Int) : super(inContext,
                                                                                    inAttrs,
                                                                                    inDefStyle) {
        setHasFixedSize(true)

        layoutManager = LinearLayoutManager(inContext, VERTICAL, false)
    }

    /**
     * Returns the adapter's mutable set itself, typed as read-only, so it reflects later checkbox
     * changes too.
     */
    internal fun enabledLayers(): Set<MapLayer> = mapSettingsAdapter.enabledLayers

    /**
     * lifecycleOwner is cast to Fragment, so it must be a non-null Fragment or the cast throws. If
     * the fragment already holds a MapSettingsViewModel, ViewModelProvider returns that one and
     * this factory's layers are not used.
     */
    internal fun setLayers(layers: Set<MapLayer>, lifecycleOwner: LifecycleOwner?) {
        val factory = MapSettingsViewModelFactory(layers)
        viewModel = ViewModelProvider(
            lifecycleOwner as Fragment,
            factory
        ).get(MapSettingsViewModel::class.java)
        mapSettingsAdapter = MapLayersAdapter(viewModel)

        // Builds one header per view model section, placed at offsets[section.ordinal]. Each label
        // is the enum name lowercased in the context's primary locale and then localized, so a
        // section named Style is looked up as "style".
        context?.let { context: Context ->
            val sections = mutableListOf<RecyclerUniformSectionedAdapter.Section>()
            viewModel.sectionOffsets.let { offsets ->
                val locale = context.primaryLocale()

                viewModel.sections.forEach { section ->
                    val offset = offsets[section.ordinal]
                    val label = section.toString()
                        .lowercase(locale)
                        .localize()

                    sections += RecyclerUniformSectionedAdapter.Section(offset, label)
                }
            }

            // Header rows are inflated from listitem_header with their text in R.id.header. Every
            // other row is delegated to mapSettingsAdapter.
            sectionedAdapter = RecyclerVaryingSectionedAdapter(context,
                                                               R.layout.listitem_header,
                                                               R.id.header,
                                                               mapSettingsAdapter)

            sectionedAdapter.setSections(sections.toTypedArray())

            adapter = sectionedAdapter

            // Show all sections by default
            for (section in viewModel.sections) {
                sectionedAdapter.setSectionHidden(section.ordinal, false)
            }
        }
    }

    /**
     * Binds the style, options and layer rows, and owns the set of enabled layers the user edits.
     */
    internal class MapLayersAdapter(viewModel: MapSettingsViewModel) : Adapter<RecyclerView.ViewHolder>() {
        /**
         * Weak reference: if the view model is collected, the item count drops to 0 and the
         * section offsets fall back to 0.
         */
        private val viewModelRef = WeakReference(viewModel)
        /**
         * Set on every onCreateViewHolder call and used later to build RadioButtons while binding.
         */
        internal lateinit var contextRef: WeakReference<Context>

        /**
         * Copied from the view model once at construction; later checkbox changes live only here
         * and are not written back to the view model.
         */
        var enabledLayers: MutableSet<MapLayer> = viewModel.enabledMapLayers.toMutableSet()
        /**
         * Remembers the exclusions from the last layer that was checked; only the layer checkbox
         * listener assigns it.
         */
        private var excludedLayers = setOf<MapLayer>()

        override fun getItemCount(): Int {
            // The row count comes from the view model's numSettings, not from the layer list.
            return viewModelRef.get()?.numSettings ?: 0
        }

        override fun onBindViewHolder(inHolder: RecyclerView.ViewHolder, position: Int) {
            val viewModel = viewModelRef.get()

            // The view type is matched against each section's sectionNum; onCreateViewHolder chose
            // the binding class with the same mapping.
            when (inHolder.itemViewType) {
                MapSettingsSection.Style.sectionNum -> {
                    val binding = (inHolder as ViewHolder).binding as? ListitemMapStyleBinding

                    binding?.run {
                        // Each button is checked when the stored type equals its number, and
                        // clicking it writes that number; a stored 4 leaves only the satellite
                        // button checked.
                        val currentStyle = MapSettingsViewModel.readMapType()

                        defaultRadioButton.isChecked = currentStyle == 1
                        defaultRadioButton.setOnClickListener { MapSettingsViewModel.writeMapType(1) }

                        satelliteRadioButton.isChecked = currentStyle == 4
                        satelliteRadioButton.setOnClickListener { MapSettingsViewModel.writeMapType(4) }

                        terrainRadioButton.isChecked = currentStyle == 3
                        terrainRadioButton.setOnClickListener { MapSettingsViewModel.writeMapType(3) }
                    }
                }

                MapSettingsSection.Options.sectionNum -> {
                    // Turns the adapter position into an index inside the section, using
                    // sectionNum - 1 as the index into sectionOffsets. For example, an offset of 1
                    // and position 3 give localPosition 2, which is then compared with each
                    // optionNum.
                    val section = viewModel?.sectionOffsets?.get(MapSettingsSection.Options.sectionNum - 1) ?: 0
                    val localPosition = position - section

                    val binding = (inHolder as ViewHolder).binding as? ListitemMapOptionBinding

                    binding?.run {
                        // Both layouts are hidden first because a recycled holder may still show
                        // the previous row's layout; each branch then reveals only its own.
                        switchLayout.visibility = View.GONE
                        radioGroupLayout.visibility = View.GONE

                        when (localPosition) {
                            MapSettingsViewModel.Companion.MapOptions.SavedLocations.optionNum -> {
                                switchLayout.visibility = View.VISIBLE

                                optionSwitch.text = MapSettingsViewModel.Companion.MapOptions.SavedLocations.toString().localize()
                                // The listener is cleared so that setting the stored value below
                                // doesn't call writeDisplaySavedLocations.
                                optionSwitch.setOnCheckedChangeListener(null)
                                optionSwitch.isChecked = MapSettingsViewModel.readDisplaySavedLocations()

                                optionSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    MapSettingsViewModel.writeDisplaySavedLocations(isChecked)
                                }
                            }

                            MapSettingsViewModel.Companion.MapOptions.LightningRangeRings.optionNum -> {
                                radioGroupLayout.visibility = View.VISIBLE

                                radioGroupTitle.text = MapSettingsViewModel.Companion.MapOptions.LightningRangeRings.toString().localize()

                                // The stored mode's value is compared with each mode's value to
                                // decide which button starts checked.
                                val currentMode: Int = MapSettingsViewModel.readDisplayRangeRings().value

                                // Don't re-add RadioButtons if we already have some
                                if (radioGroup.childCount == 0) {
                                    // Add RadioButtons
                                    MapSettingsViewModel.LightingRangeRingMode.values().forEach { mode ->
                                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                                     LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                                     1.0f)

                                        // The buttons are built once per group, and each button id
                                        // is the mode's value, so the shared listener receives
                                        // that value as the checked id.
                                        val button = RadioButton(contextRef.get())

                                        button.layoutParams = layoutParams
                                        button.text = mode.stringValue()
                                        button.id = mode.value

                                        button.isChecked = currentMode == mode.value

                                        radioGroup.addView(button)
                                    }
                                }

                                // Fixed description text shown under the range ring choices,
                                // looked up by key.
                                radioDescription.text = "lightningRangeRingsDescription".localize()

                                // Button ids are the mode values
                                radioGroup.setOnCheckedChangeListener(LightingRangeModeListener.INSTANCE)
                            }

                            // The map shows the legends pager while this is on.
                            MapSettingsViewModel.Companion.MapOptions.Legend.optionNum -> {
                                switchLayout.visibility = View.VISIBLE

                                optionSwitch.text = MapSettingsViewModel.Companion.MapOptions.Legend.toString().localize()
                                // Cleared first so restoring the checked state doesn't trigger it
                                optionSwitch.setOnCheckedChangeListener(null)
                                optionSwitch.isChecked = MapSettingsViewModel.readLegend()

                                optionSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    MapSettingsViewModel.writeLegend(isChecked)
                                }
                            }
                        }
                    }
                }

                MapSettingsSection.Layers.sectionNum -> {
                    // Same offset step as the options section, using the Layers section's entry.
                    val section = viewModel?.sectionOffsets?.get(MapSettingsSection.Layers.sectionNum - 1) ?: 0
                    val localPosition = position - section

                    val binding = (inHolder as ViewHolder).binding as? ListitemMapLayerBinding

                    binding?.run {
                        // localPosition indexes DTNUserManager.mapLayers directly, so the
                        // section's rows have to match that list in order and count.
                        val mapLayer = DTNUserManager.mapLayers[localPosition]

                        layerLabel.text = mapLayer.displayLabel

                        // Clear the listener so restoring the checked state doesn't trigger it
                        layerCheckbox.setOnCheckedChangeListener(null)

                        layerCheckbox.isChecked = enabledLayers.contains(mapLayer)

                        // If layers A and B share a mutexId, checking A adds A, removes B and
                        // rebinds every row, so B's checkbox shows unchecked. Unchecking only
                        // removes the layer, and no other row needs refreshing.
                        layerCheckbox.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                enabledLayers.add(mapLayer)

                                // Layers sharing the same mutex can't be enabled together
                                excludedLayers = DTNUserManager.excludedMapLayers(mapLayer)
                                enabledLayers.removeAll(excludedLayers)

                                notifyDataSetChanged()
                            } else {
                                enabledLayers.remove(mapLayer)
                            }
                        }
                    }
                }

                else -> {
                    // A view type outside the three sections stops binding with an exception.
                    throw Exception("Invalid Section")
                }
            }
        }

        override fun onCreateViewHolder(inParent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Overwritten on each call with the parent's context, which the range ring buttons use
            // later.
            contextRef = WeakReference(inParent.context)

            val holder: ViewHolder

            // Each section type inflates its own binding layout, and no click listener is passed
            // because the rows handle their own input.
            if (viewType == MapSettingsSection.Style.sectionNum) {
                val binding: ListitemMapStyleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(inParent.context),
                    R.layout.listitem_map_style,
                    inParent,
                    false
                )
                holder = ViewHolder(binding, null)

            } else if (viewType == MapSettingsSection.Options.sectionNum) {
                val binding: ListitemMapOptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(inParent.context),
                    R.layout.listitem_map_option,
                    inParent,
                    false
                )
                holder = ViewHolder(binding, null)

            } else if (viewType == MapSettingsSection.Layers.sectionNum) {
                val binding: ListitemMapLayerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(inParent.context),
                    R.layout.listitem_map_layer,
                    inParent,
                    false
                )
                holder = ViewHolder(binding, null)

            } else {
                // Mirrors the bind step: a view type outside the three sections can't get a
                // holder.
                throw Exception("Invalid Section")
            }

            return holder
        }

        /**
         * Thin holder around the data binding; onBindViewHolder casts its binding to the type for
         * each section.
         */
        internal class ViewHolder(binding: ViewDataBinding, clickListener: RecyclerViewHolder.ViewHolderClickListener?)
            : RecyclerViewHolder(binding, clickListener)
    }
}

/**
 * Returns the other layers in mapLayers that share forMapLayer's mutexId, or an empty set when it
 * has no mutexId. For example, with layers 1 and 2 sharing mutex m, asking for layer 1 returns
 * {layer 2}.
 */
internal fun DTNUserManager.excludedMapLayers(forMapLayer: MapLayer): Set<MapLayer> {
    val mutexId = forMapLayer.mutexId ?: return setOf()

    val excludedLayers = mapLayers.filter {
        // Compares by id so the requested layer is never in its own exclusion set.
        it.mutexId == mutexId && it.id != forMapLayer.id
    }

    return excludedLayers.toSet()
}
