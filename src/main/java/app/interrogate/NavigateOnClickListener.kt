/*
 * Click listener that navigates the fragment's nav controller along the fixed directions,
 * whichever view was clicked.
 */
package app.interrogate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class NavigateOnClickListener(private val fragment: Fragment, private val directions: NavDirections): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.findNavController().navigate(directions)
    }
}
