/*
 * Click listener used as the save-failure retry. It calls the holder's updatePrefs with the holder
 * itself, plus the item and preference it was built with.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.convergence.settings.PreferenceItem
import com.soltanex.android.convergence.settings.SettingsPrefViewHolder

internal class PreferenceUpdateClick(
    private val item: PreferenceItem,
    private val preference: Preference,
    private val holder: SettingsPrefViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.updatePrefs(holder, item, preference)
    }
}
