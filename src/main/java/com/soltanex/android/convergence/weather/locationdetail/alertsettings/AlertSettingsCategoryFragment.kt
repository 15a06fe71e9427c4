package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.weather.alertsettings.ui.AlertCategoryObserver
import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentAlertSettingsCategoryBinding
import com.soltanex.android.convergence.databinding.ViewAlertSettingCategoryBinding
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize

/**
 * Start screen of a location's alert settings: the "get alerts" switch, the location's alert
 * categories, the account-wide alert settings and the account preferences, one section each.
 */
class AlertSettingsCategoryFragment : Fragment() {

    lateinit var binding: FragmentAlertSettingsCategoryBinding
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    var sectionedAdapter: RecyclerUniformSectionedAdapter? = null

    /**
     * Created here for the whole alert_settings_navigation graph, so the category, group and
     * settings screens share it. The location comes from the start arguments.
     */
    val viewModel: AlertSettingsViewModel by navGraphViewModels(R.id.alert_settings_navigation) {
        AlertSettingsViewModelFactory(arguments?.getString("locationId") ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Alerts arrive as notifications: while they are off for this app, offer once per visit to
        // turn them on. A restored screen keeps the dialog it had.
        if (savedInstanceState == null &&
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            NotificationPermissionDialogFragment().show(childFragmentManager, NotificationPermissionDialogFragment.TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertSettingsCategoryBinding.inflate(inflater, container, false)

        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.title =
            arguments?.getString("locationName")

        // Shown until the categories arrive; AlertCategoryObserver hides it.
        binding.loadingProgress.visibility = View.VISIBLE
        adapter = AlertSettingsCategoryAdapter(viewModel, binding.loadingProgress, viewLifecycleOwner)
        viewModel.categories.observe(viewLifecycleOwner, AlertCategoryObserver(this))

        return binding.root
    }
}

private fun bindGlobalAlert(binding: ViewAlertSettingCategoryBinding, title: String) {
    binding.titleTextView.text = title
}

private fun bindSettings(binding: ViewAlertSettingCategoryBinding, category: AlertCategory) {
    binding.titleTextView.text = category.name
    // Every category row gets the same green circle background, and the icon image is not changed
    // here.
    binding.iconBackgroundView.background = ResourceHelper.getDrawableById(R.drawable.circle_green)
}

private fun bindSettingsAccount(binding: ViewAlertSettingCategoryBinding) {
    // The title comes from a localized string key rather than from any category.
    binding.titleTextView.text = "accountPreferences".localize()
    binding.iconImageView.setImageResource(R.drawable.ic_user_circle_light_24)
}
