/*
 * Shows one alert category's groups as a list and uses the category name as the action bar title.
 * The category passed in the navigation arguments supplies the location id for the shared view
 * model. That category is then run through getNewestGroup, and the result drives both the title
 * and the adapter.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsGroupBinding
import com.soltanex.android.utils.extensions.lifecycleActivity

class AlertSettingsGroupFragment : Fragment() {
    lateinit var binding: FragmentAlertSettingsGroupBinding
    val args: AlertSettingsGroupFragmentArgs by navArgs()
    /**
     * Scoped to the alert_settings_navigation graph, so every screen in that graph shares one view
     * model instance.
     */
    // A screen restored in a new process comes back before the category screen created the model.
    private val viewModel: AlertSettingsViewModel by navGraphViewModels(R.id.alert_settings_navigation) {
        // The factory only runs when the graph's store has no model yet, so the location id of the
        // first screen to request it is the one used.
        AlertSettingsViewModelFactory(args.alertCategory.locationId)
    }
    private var alertCategory: AlertCategory? = null

    private var adapter: AlertSettingsGroupAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertSettingsGroupBinding.inflate(inflater, container, false)

        // Binding is inflated first, and this is the first read of viewModel here, so it may
        // create the model at this point.
        alertCategory = viewModel.getNewestGroup(args.alertCategory)

        (lifecycleActivity as AppCompatActivity).supportActionBar?.title = alertCategory?.name

        // If getNewestGroup returns null, no adapter is set, so the list stays empty and the title
        // is cleared.
        alertCategory?.let {
            adapter = AlertSettingsGroupAdapter(it, viewModel)
            binding.containerRecyclerView.adapter = adapter
        }

        return binding.root
    }
}
