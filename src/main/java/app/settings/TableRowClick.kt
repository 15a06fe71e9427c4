/*
 * Click listener that passes the holder's item view to the row's onSelect callback; nothing
 * happens when the row or its callback is null.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.settings.SettingsViewHolder
import com.soltanex.android.convergence.settings.SettingsViewModel

internal class TableRowClick(
    private val tableRow: SettingsViewModel.TableRow?,
    private val holder: SettingsViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        tableRow?.onSelect?.invoke(holder.itemView)
    }
}
