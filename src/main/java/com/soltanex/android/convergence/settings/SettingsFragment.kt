/*
 * Hosts the settings screen: onCreateView inflates the layout, binds an activity-scoped
 * SettingsViewModel, shows the progress bar and asks the view model to load settings. It hands the
 * view model a SettingsRefreshLambda holding this fragment. build() then wraps settingsAdapter in
 * a sectioned adapter with one localized header per view-model section. The options menu adds an
 * account dialog whose sign-out button is handled by SettingsClearCacheListener.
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
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsClearCacheListener
import app.settings.SettingsRefreshLambda
import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.BottomNavigationViewInterface
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentSettingsBinding
import com.soltanex.android.utils.extensions.getLifecycleActivity
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.localizeOrNull
import com.soltanex.android.utils.extensions.primaryLocale

class SettingsFragment : Fragment() {
  companion object {
    const val DEFAULT_MODE = 0
  }

  /**
   * Scoped to the hosting activity rather than this fragment, so it outlives this fragment's view
   * and is shared with other fragments of the same activity.
   */
  private lateinit var viewModel: SettingsViewModel
  lateinit var binding: FragmentSettingsBinding
  lateinit var settingsAdapter: SettingsRecyclerViewAdapter
  /**
   * Stays null until build() runs.
   */
  var sectionAdapter: RecyclerVaryingSectionedAdapter? = null

  lateinit var progressBar: ProgressBar

  // Builds one header section per settings section and shows all of them.
  fun build() {
    // A detached fragment has no context, so nothing is built.
    val context = context ?: return
    val sectionOffsets = viewModel.sectionOffsets
    val sections = ArrayList<RecyclerUniformSectionedAdapter.Section>()
    for (section in viewModel.sections) {
      // The enum-style section name, lowercased with the device's primary locale, is the
      // localization key for the header, e.g. NOTIFICATIONS becomes "notifications".
      val name = section.toString().toLowerCase(context.primaryLocale())
      // The section's start offset is read from sectionOffsets at the section's ordinal, so both
      // lists must be indexed the same way.
      sections.add(RecyclerUniformSectionedAdapter.Section(sectionOffsets[section.ordinal], name.localize("")))
    }
    // Wraps settingsAdapter, so onCreateView must already have created it.
    val adapter = RecyclerVaryingSectionedAdapter(context, R.layout.listitem_header, R.id.header, settingsAdapter)
    adapter.setSections(sections.toTypedArray())
    sectionAdapter = adapter
    binding.containerRecyclerView.adapter = adapter
    for (section in viewModel.sections) {
      sectionAdapter?.setSectionHidden(section.ordinal, false)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.settings_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSettingsBinding.inflate(inflater, container, false)
    progressBar = binding.loadingProgress
    getLifecycleActivity()?.let {
      // viewModel is assigned only inside this block, so the later adapter creation relies on an
      // activity being present here.
      viewModel = ViewModelProvider(it).get(SettingsViewModel::class.java)

      // Progress is shown before settings start loading.
      binding.loadingProgress.visibility = View.VISIBLE
      viewModel.initializeSettings(SettingsRefreshLambda(this))
    }

    settingsAdapter = SettingsRecyclerViewAdapter(viewModel, this)

    setHasOptionsMenu(true)

    DTNAnalytics.screen("Settings")

    return binding.root
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Without a context there is no locale to format with, so handling falls through to the
    // superclass.
    val locale = context?.primaryLocale() ?: return super.onOptionsItemSelected(item)
    when (item.itemId) {
      R.id.account -> {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("account".localize())
        // The localized template is formatted with the current user's username; when no template
        // is found the dialog has no message.
        builder.setMessage("accountMessage".localizeOrNull()?.let {
          String.format(locale, it, DTNUserManager.user?.username)
        })
        builder.setPositiveButton("signOut".localize(), SettingsClearCacheListener(this))
        builder.setNegativeButton("cancel".localize()) { dialog, _ -> dialog.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Each resume re-shows the bottom navigation, but only when the activity implements
   * BottomNavigationViewInterface.
   */
  override fun onResume() {
    super.onResume()
    (getLifecycleActivity() as? BottomNavigationViewInterface)?.setNavigationVisibility(true)
  }
}
