/*
 * Feeds the severe bulletins list from a bulletins query result into a RecyclerView, one compact
 * bulletin row per entry. Rows are inflated with data binding. Each holder receives the lifecycle
 * owner, which the holder then uses as the fragment that navigates.
 */
package com.soltanex.android.convergence.maps.interrogate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.R
import java.lang.ref.WeakReference

/** Bulletins adapter. */
class InterrogateBulletinsAdapter(val bulletinData: InterrogateBulletinsQuery.Data?, val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.Adapter<InterrogateBulletinViewHolder>() {

    private val lifecycleOwnerRef = lifecycleOwner?.let { WeakReference(it) }

    /**
     * A null link anywhere in the data, severeBulletins or bulletins chain gives zero rows.
     */
    override fun getItemCount(): Int = bulletinData?.severeBulletins?.bulletins?.size ?: 0

    override fun onBindViewHolder(holder: InterrogateBulletinViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, so get stays in range.
        val bulletin = bulletinData?.severeBulletins?.bulletins?.get(position)
        holder.configure(bulletin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterrogateBulletinViewHolder {
        val owner = lifecycleOwnerRef?.get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_bulletin_compact, parent, false
        )
        return InterrogateBulletinViewHolder(binding, owner)
    }
}
