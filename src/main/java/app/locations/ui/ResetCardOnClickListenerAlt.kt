/*
 * Same 200 ms card slide-back to zero horizontal offset as ResetCardOnClickListener, ending with
 * FragmentAdapterRefresh's full adapter refresh instead.
 */
package app.locations.ui

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.LocationListFragment

class ResetCardOnClickListenerAlt(
	val viewHolder: RecyclerView.ViewHolder,
	val fragment: LocationListFragment
	) : DialogInterface.OnClickListener {
	
	override fun onClick(dialog: DialogInterface?, which: Int) {
		// The item layout must contain R.id.card_view, or the animate call fails.
		viewHolder.itemView.findViewById<CardView>(R.id.card_view)
			.animate()
			.translationX(0f)
			.setDuration(200)
			.withEndAction(FragmentAdapterRefresh(fragment))
			.start()
	}
}
