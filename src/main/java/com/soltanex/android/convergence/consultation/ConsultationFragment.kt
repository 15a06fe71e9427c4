/*
 * Shows the blog posts of one region at a time, with a toolbar spinner to switch regions.
 * onCreateView takes the view model from the activity's ViewModelProvider, observes its
 * consultationData and binds a ConsultationViewAdapter to the list. onCreateOptionsMenu fills the
 * spinner from the same view model. The selected region index is stored in the view model, and the
 * adapter reads it to decide which blogs to show. onCreateView must run before the menu is built,
 * because the spinner code reads the lateinit viewModel.
 */
package com.soltanex.android.convergence.consultation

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
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.consultation.BlogRefreshListener
import app.consultation.ConsultationDataObserver
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.BottomNavigationViewInterface
import com.soltanex.android.convergence.consultation.viewmodels.ConsultationViewModel
import com.soltanex.android.convergence.databinding.FragmentConsultationBinding
import com.soltanex.android.utils.extensions.lifecycleActivity

class ConsultationFragment : Fragment() {

    companion object {
        public const val initialPosition = 0
    }

    /**
     * Activity-scoped and assigned in onCreateView, so reading it before then throws because it is
     * lateinit.
     */
    lateinit var viewModel: ConsultationViewModel
    lateinit var binding: FragmentConsultationBinding

    lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Replaced each time the options menu is built.
     */
    var regionSpinner: Spinner? = null

    var adapter: ConsultationViewAdapter? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Without a context no ArrayAdapter can be built, so the menu is inflated nowhere and no
        // spinner is set up.
        val safeContext = context ?: return
        lifecycleActivity?.menuInflater?.inflate(R.menu.region_menu, menu)
        val spinnerItem: MenuItem? = menu.findItem(com.soltanex.android.core.R.id.spinner)
        // The spinner is the action view of the menu item with id spinner.
        regionSpinner = spinnerItem?.actionView as Spinner

        regionSpinner?.apply {
            // Labels are listed in region order, so a spinner position is also an index into
            // viewModel.regions, which is what selectedRegionIndex holds.
            val arrayAdapter = ArrayAdapter(
                safeContext,
                android.R.layout.simple_spinner_item,
                viewModel.regions.map { it.label })
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            setAdapter(arrayAdapter)

            // This is captured outside apply because inside the block the bare name adapter
            // resolves to the Spinner's own adapter, as in the count check below.
            val provider = this@ConsultationFragment.adapter

            // Only restore the stored region if it still exists in the list
            if (viewModel.selectedRegionIndex < adapter.count) {
                // For example, a stored index of 3 with only 2 regions skips this call and leaves
                // the spinner on its default item.
                setSelection(viewModel.selectedRegionIndex)
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The index is stored before notifying because getItemCount reads
                    // selectedRegionIndex to pick the region whose blogs are counted.
                    viewModel.selectedRegionIndex = position
                    provider?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConsultationBinding.inflate(inflater, container, false)
        lifecycleActivity?.let {
            val context = ViewModelProvider(it).get(ConsultationViewModel::class.java)
            viewModel = context
            binding.loadingProgress.visibility = View.VISIBLE
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so recreating the view does not stack observers.
            viewModel.consultationData.observe(viewLifecycleOwner, ConsultationDataObserver(this))
        }

        // The adapter keeps only weak references to the view model and this fragment.
        adapter = ConsultationViewAdapter(viewModel, this)
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter

        swipeContainer = binding.swipeContainer
        // A pull-to-refresh gesture is passed to a listener that receives this fragment.
        swipeContainer.setOnRefreshListener(BlogRefreshListener(this))

        DTNAnalytics.screen("Consultation")

        return binding.root
    }

    override fun onResume() {
        // Each time the screen resumes it shows the bottom navigation, but only when the activity
        // implements that interface; otherwise the safe cast yields null and nothing happens.
        super.onResume()
        (lifecycleActivity as? BottomNavigationViewInterface)?.setNavigationVisibility(true)
    }
}
