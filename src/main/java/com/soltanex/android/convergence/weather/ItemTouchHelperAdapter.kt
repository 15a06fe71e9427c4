/*
 * Receives item move and dismiss events by adapter position.
 */
package com.soltanex.android.convergence.weather

interface ItemTouchHelperAdapter {
    fun onItemMoved(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}
