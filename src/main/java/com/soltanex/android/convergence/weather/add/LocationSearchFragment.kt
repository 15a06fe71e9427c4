/*
 * A place-search screen runs a geocoder lookup on each edit of the address field and lists the
 * matches. Results from ClientGeocoder replace the contents of the locations list in place. That
 * same list instance backs LocationAdapter, so notifyDataSetChanged is enough to redraw the
 * ListView. Taps on rows go to SearchResultClickListener. Binding is created in onCreateView and
 * must exist before any text change can call startSearch.
 */
package com.soltanex.android.convergence.weather.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.dialog.SearchResultClickListener
import com.soltanex.android.application.gui.Theme
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentLocationSearchBinding
import com.soltanex.android.core.geocoder.BaseGeocoder
import com.soltanex.android.core.geocoder.ClientGeocoder
import com.soltanex.android.core.location.GeocoderLocation
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.showSoftKeyboard

class LocationSearchFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    internal lateinit var binding: FragmentLocationSearchBinding
    internal var locationAdapter: LocationAdapter? = null
    /**
     * Handed to the adapter as its backing list, so it must be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    private var locations = arrayListOf<GeocoderLocation>()

    override fun onCreateView(inInflater: LayoutInflater, inContainer: ViewGroup?, inSavedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inInflater,
                R.layout.fragment_location_search,
                inContainer, false)

        binding.locationSearchAddress.setupClearButtonWithAction()

        binding.locationSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A drawable id of 0 removes the end icon, so the clear icon shows only while the
                // field holds text.
                val img = if (s?.isNotEmpty() == true) R.drawable.ic_baseline_close_24px else 0
                binding.locationSearchAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, img, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each typed or deleted character starts a separate lookup, and each successful
                // lookup replaces the list.
                startSearch()
            }
        })

        // Resource 0 is never inflated, because getView builds its own TextView rows.
        locationAdapter = LocationAdapter(inInflater.context, 0, locations)
        binding.locationSearchListView.adapter = locationAdapter
        binding.locationSearchListView.onItemClickListener = SearchResultClickListener(this)

        return binding.root
    }

    private fun startSearch() {
        // Returns without searching when the fragment is not attached to a context.
        val context = context ?: return
        val searchString = binding.locationSearchAddress.text.toString()
        // Skip the lookup when only whitespace was entered; the untrimmed text is searched
        if (searchString.trim() == "") {
            return
        }
        val geocoder = ClientGeocoder(context)
        geocoder.doLookup(searchString, object : BaseGeocoder.GeocoderCallback {
            override fun onSuccess(provider: BaseGeocoder, results: List<GeocoderLocation>) {
                // Empties the list without replacing it, so the adapter's reference stays valid.
                locations.removeAll(locations)
                with(results) {
                    forEach {
                        locations.add(it)
                    }
                }

                locationAdapter?.apply {
                    notifyDataSetChanged()
                }
            }

            // Errors are ignored, so the previous results stay on screen.
            override fun onFailure(provider: BaseGeocoder, error: String) {
            }
        })
    }

    /**
     * The casts throw ClassCastException unless the host activity is an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()

        // Show the keyboard so a search term can be entered right away
        context?.let { it.showSoftKeyboard() }

        // Show the close button
        (lifecycleActivity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.close_button)
    }

    internal class LocationAdapter(inContext: Context, resource: Int, inObjects: MutableList<GeocoderLocation>) :
            ArrayAdapter<GeocoderLocation>(inContext, resource, inObjects) {
        val theme: Theme = Theme(inContext, "DarkText16")

        /**
         * A recycled view is cast to TextView, which holds because this method only ever creates
         * TextViews; new rows get the list-row height, vertical centring and side padding from
         * devicePixelsToPixels(10f).
         */
        override fun getView(position: Int, convertView: View?, inParent: ViewGroup): View {
            val view = if (convertView == null) {
                TextView(context).apply {
                    val height = resources.getDimensionPixelSize(R.dimen.locationList_height)
                    val padding = DeviceHelper.devicePixelsToPixels(10f).toInt()
                    setHeight(height)
                    setGravity(Gravity.CENTER_VERTICAL)
                    setPadding(padding, 0, padding, 0)
                }
            } else {
                convertView as TextView
            }

            view.text = getItem(position)?.name
            // The theme is applied on every bind, so recycled rows are restyled too.
            theme.apply(view)

            return view
        }
    }

    companion object {
        const val TAG = "locationSearchFragment"
    }
}
