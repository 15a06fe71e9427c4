package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.events.EventRecipientChanged
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsCategoryAdapter
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsViewModel
import com.soltanex.android.utils.InterfaceHelper
import com.soltanex.android.utils.extensions.localize

class RecipientUpdateCallback(
  private val kind: Int,
  private val categoryAdapter: AlertSettingsCategoryAdapter,
  private val viewModel: AlertSettingsViewModel,
  private val recipientId: String,
  private val viewHolder: RecyclerView.ViewHolder,
  private val selected: Boolean
) : (Result<Any?>) -> Unit {

  override fun invoke(result: Result<Any?>) {
    // Both known kinds share the same handling
    if (kind != 0 && kind != 1) {
      throw NullPointerException()
    }
    var e: Throwable? = null
    categoryAdapter.loadingProgress.visibility = View.GONE
    if (result.isSuccess) {
      viewModel.isRecipient = selected
      EventRecipientChanged.postEvent(recipientId, selected)
    } else {
      e = result.exceptionOrNull()
      InterfaceHelper.displayDialogWithOK(
        viewHolder.itemView.context,
        "Error".localize(),
        e?.localizedMessage
      )
    }

    // Runs after both branches so rows rebind to the updated state after success, or to the
    // unchanged state after failure.
    categoryAdapter.notifyDataSetChanged()
  }
}
