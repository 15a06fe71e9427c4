package com.soltanex.android.application.gui.listAdapters

import android.view.View

/**
 * Told of each row view a list adapter hands to its list, with the row's position.
 */
interface ListViewUpdateListener {
    fun updateListItem(view: View, position: Int)
}
