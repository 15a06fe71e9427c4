package com.soltanex.android.convergence.weather.locationdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.ActivityDetailSectionEditingBinding
import com.soltanex.android.convergence.events.EventLocationDetailSectionChanged

/**
 * Lists the detail sections under an "Enabled" and a "Disabled" header. Enabled rows can be dragged
 * into a new order; the add and remove buttons move a section between the lists. The order is
 * saved when the screen is left, and the detail screen rebuilds on its next start.
 */
class LocationDetailSectionEditingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailSectionEditingBinding
    private lateinit var detailSectionAdapter: DetailSectionAdapter
    var sectionedAdapter: RecyclerUniformSectionedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailSectionEditingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.editDetailSections)

        val sectionEditing = LocationDetailSectionEditing()
        detailSectionAdapter = DetailSectionAdapter(sectionEditing, this)
        // Content rows of the first section get view type 1 (enabled), of the second 2 (disabled).
        sectionedAdapter = RecyclerVaryingSectionedAdapter(
            this, R.layout.listitem_header, R.id.header, detailSectionAdapter
        ).apply {
            setSections(
                arrayOf(
                    RecyclerUniformSectionedAdapter.Section(0, "Enabled"),
                    RecyclerUniformSectionedAdapter.Section(sectionEditing.enabled.size, "Disabled")
                )
            )
        }

        binding.containerRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.containerRecyclerView.adapter = sectionedAdapter
        ItemTouchHelper(ReorderCallback()).attachToRecyclerView(binding.containerRecyclerView)
    }

    override fun onPause() {
        super.onPause()
        detailSectionAdapter.saveConfiguration()
        EventLocationDetailSectionChanged.postEvent(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Only enabled rows move, and only among enabled rows.
     */
    private inner class ReorderCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder.itemViewType == ENABLED_VIEW_TYPE) super.getMovementFlags(recyclerView, viewHolder) else 0

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            if (target.itemViewType != ENABLED_VIEW_TYPE) return false
            detailSectionAdapter.swapItems(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    companion object {
        private const val ENABLED_VIEW_TYPE = 1
    }
}
