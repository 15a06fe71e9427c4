package com.soltanex.android.convergence.application

/**
 * Interface to handle the bottom navigation view visibility
 */
interface BottomNavigationViewInterface {

    /**
     * Set the visibility of the bottom navigation view.
     * @param visible True is the navigation view should shown - false if it should be hidden
     */
    fun setNavigationVisibility(visible: Boolean)

}
