/*
 * Binds a settings list row to a labelled spinner for display units (position 0) or time format
 * (position 1), filling it from the option lists in DTNUserManager.userPrefs and preselecting the
 * stored choice. When the user picks a different option, the listener passes the row's preference
 * item and the picked option to updatePrefs. updatePrefs rebuilds a UserPrefs with that option
 * marked selected and hands it to DTNUserManager.updatePrefs with a PreferenceSaveLambda callback.
 * The stored prefs are read at bind time and again on every selection, so the change check
 * compares against the latest saved value.
 */
package com.soltanex.android.convergence.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.utils.extensions.localize
import app.settings.PreferenceSaveLambda

/**
 * lifecycleOwner must be a SettingsFragment whenever updatePrefs runs, because the cast there
 * fails for any other or null owner; a null viewModel makes configure leave the row untouched.
 */
class SettingsPrefViewHolder(binding: ViewDataBinding, val viewModel: SettingsViewModel?, val lifecycleOwner: LifecycleOwner?): RecyclerView.ViewHolder(binding.root) {

    // Marks the chosen option as selected in a copy of the preference item and saves it with the other preference unchanged
    fun updatePrefs(holder: SettingsPrefViewHolder, item: PreferenceItem?, preference: Preference?) {
        (holder.lifecycleOwner as SettingsFragment).progressBar.visibility = View.VISIBLE
        if (item != null && preference != null) {
            // Nothing is saved while DTNUserManager.userPrefs is null; the preference that is not
            // being edited is copied from it, so only one of the two changes per save.
            DTNUserManager.userPrefs?.let {
                val userPrefs: UserPrefs
                // userPrefs is a val assigned in each branch, so this when must cover every
                // PreferenceType for the save call below to compile.
                when (item.type) {
                    PreferenceType.DisplayUnits -> {
                        // For example, options with values metric and imperial and a preference
                        // value of imperial come out as selected false and true; matching is by
                        // value, so options sharing that value would all be marked.
                        val s = item.options.map { it.copy(__typename = "UserPreference", selected = it.value == preference.value) }
                        val newItem = PreferenceItem(type = item.type, options = s)
                        userPrefs = UserPrefs(newItem, it.timeFormat)
                    }
                    PreferenceType.TimeFormat -> {
                        val s = item.options.map { it.copy(__typename = "UserPreference", selected = it.value == preference.value) }
                        val newItem = PreferenceItem(type = item.type, options = s)
                        userPrefs = UserPrefs(it.displayUnits, newItem)
                    }
                }
                DTNUserManager.updatePrefs(userPrefs, PreferenceSaveLambda( holder.lifecycleOwner, holder, item, preference))
            }

        }
    }

    /**
     * Only positions 0 and 1 are bound, and any other position leaves the row as inflated. The
     * listener is replaced on every bind, so a recycled holder does not keep the previous row's
     * listener.
     */
    fun configure(context: Context, position: Int) {
        viewModel?: return
        when (position) {

            0 -> {
                itemView.findViewById<LinearLayout>(R.id.spinnerLayout).visibility = View.VISIBLE
                val spinner = itemView.findViewById<Spinner>(R.id.spinner)
                val userPrefs = DTNUserManager.userPrefs
                val item = userPrefs?.displayUnits
                itemView.findViewById<TextView>(R.id.spinnerTitle).text = item?.type?.value?.localize()
                // With no stored prefs the adapter is empty and the spinner shows no options.
                val values = item?.options?.map { it.displayValue }?.toMutableList() ?: mutableListOf()
                val arrayAdapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, values)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = arrayAdapter
                try {
                    // Option values a and b with b saved give selection 1, and a null item falls
                    // back to 0. indexOf gives -1 when the saved value is not among the options,
                    // and the catch lets binding continue if setSelection throws.
                    val sel = item?.options?.map { it.value }?.indexOf(item.selectedValue ?: "") ?: 0
                    spinner.setSelection(sel)
                }
                catch (e: Exception) {}

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Falls back to 0 only when parent is null.
                        val index = parent?.selectedItemPosition ?: 0
                        // The listener also fires when the spinner reports the stored value, so a
                        // save runs only when the index differs from the saved one; an unknown
                        // saved value gives -1, so any pick saves. The saved value is read as last
                        // saved, not as bound, so picking the earlier unit again saves it too.
                        val newValue = index != item?.options?.map { it.value }?.indexOf(runCatching { DTNUserManager.userPrefs?.displayUnits?.selectedValue }.getOrNull())
                        if (newValue) {
                            // userPrefs is the snapshot taken at bind time, and the chosen option
                            // comes from the option list bound then, so index lines up with the
                            // adapter's order.
                            updatePrefs(this@SettingsPrefViewHolder, userPrefs?.item(0), item?.options?.get(index))
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            }
            1 -> {
                itemView.findViewById<LinearLayout>(R.id.spinnerLayout).visibility = View.VISIBLE
                val spinner = itemView.findViewById<Spinner>(R.id.spinner)
                val userPrefs = DTNUserManager.userPrefs
                val item = userPrefs?.timeFormat
                itemView.findViewById<TextView>(R.id.spinnerTitle).text = item?.type?.value?.localize()
                val values = userPrefs?.timeFormat?.options?.map { it.displayValue }?.toMutableList() ?: mutableListOf()
                val arrayAdapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, values)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = arrayAdapter
                try {
                    // Same selection lookup as the display-units row.
                    val sel = item?.options?.map { it.value }?.indexOf(item.selectedValue ?: "") ?: 0
                    spinner.setSelection(sel)
                }
                catch (e: Exception) {}

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val index = parent?.selectedItemPosition ?: 0
                        // Same change check as the display-units row, but the saved value is read
                        // without runCatching.
                        val newValue = index != item?.options?.map { it.value }?.indexOf(DTNUserManager.userPrefs?.timeFormat?.selectedValue)
                        if (newValue) {
                            // Index 1 is used here where the display-units row uses 0.
                            updatePrefs(this@SettingsPrefViewHolder, userPrefs?.item(1), item?.options?.get(index))
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            }

        }
    }
    /**
     * Walks the view tree depth-first, setting the same enabled flag on the view and every
     * descendant, so a whole row can be turned on or off with one call.
     */
    fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            view.children.forEach { child -> setViewAndChildrenEnabled(child, enabled) }
        }
    }

}
