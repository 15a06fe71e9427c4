/*
 * Handles a tap on a search result. It hides the keyboard of the address field, looks up the
 * tapped item in the fragment's locationAdapter and navigates to the confirm destination with its
 * name and coordinates.
 */
package app.dialog

import android.view.View
import android.widget.AdapterView

import androidx.navigation.fragment.NavHostFragment

import com.soltanex.android.convergence.weather.add.LocationSearchFragment
import com.soltanex.android.convergence.weather.add.LocationSearchFragmentDirections
import com.soltanex.android.utils.extensions.hideSoftKeyboard

class SearchResultClickListener(private val fragment: LocationSearchFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // The keyboard is hidden first, so it closes even when no item is found and no navigation
        // follows.
        fragment.binding.locationSearchAddress.hideSoftKeyboard()
        // A missing adapter or null item is a no-op.
        val location = fragment.locationAdapter?.getItem(position)
        if(location != null) {
            // The action takes Float arguments, so latitude and longitude are narrowed with
            // toFloat before being passed.
            NavHostFragment.findNavController(fragment).navigate(
                    LocationSearchFragmentDirections.actionLocationSearchDestToLocationSearchConfirmDest(
                            location.name,
                            location.latitude.toFloat(),
                            location.longitude.toFloat()
                    )
            )
        }
    }
}
