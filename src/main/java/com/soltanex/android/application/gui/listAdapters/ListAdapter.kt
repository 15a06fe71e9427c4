/*
 * Wraps another Adapter and passes count, items and ids straight through. After each row view is
 * built, it hands the view and its position to the optional listViewUpdateListener, so rows can be
 * adjusted without changing the wrapped adapter.
 */
package com.soltanex.android.application.gui.listAdapters

import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.BaseAdapter

class ListAdapter(private val adapter: Adapter, inListView: ListViewUpdateListener?) : BaseAdapter() {
    var listViewUpdateListener: ListViewUpdateListener? = inListView

    override fun getCount() = adapter.count
    override fun getItem(position: Int): Any = adapter.getItem(position)
    override fun getItemId(position: Int): Long = adapter.getItemId(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = adapter.getView(position, convertView, parent)
        if (view != null) {
            listViewUpdateListener?.updateListItem(view, position)
        }
        return view
    }
}
