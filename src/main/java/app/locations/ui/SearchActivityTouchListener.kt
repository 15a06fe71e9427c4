/*
 * Launches LocationSearchActivity from the row's context once a touch is released.
 */
package app.locations.ui

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.weather.add.LocationSearchActivity
import com.soltanex.android.utils.IntentHelper

class SearchActivityTouchListener(val holder: RecyclerView.ViewHolder): View.OnTouchListener {
	override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
		if (motionEvent.action == MotionEvent.ACTION_UP) {
			IntentHelper.launchActivity(holder.itemView.context, LocationSearchActivity::class.java, 0)
		}
		// Consuming every event, down and move included, keeps the view's own touch handling from
		// running.
		return true
	}
}
