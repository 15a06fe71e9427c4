/*
 * Turns the settings view model's total row count and section start offsets into a RecyclerView
 * list. It picks a layout and holder class for each section number, then binds each position. The
 * view model and lifecycle owner are held only weakly, so once either is collected the count drops
 * to zero and every offset falls back to zero. Counts and offsets stay empty until
 * SettingsViewModel.initializeSettings has completed. Alert rows come from the view model's list,
 * Notifications and Support rows are built here, and preference holders receive only an index
 * within their section.
 */
package com.soltanex.android.convergence.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.settings.SettingsViewModel.Companion.SettingsSection.*
import java.lang.ref.WeakReference

class SettingsRecyclerViewAdapter(
    viewModel: SettingsViewModel?,
    lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holding the view model weakly lets it be collected while this adapter still exists; a null
     * argument leaves the reference itself null.
     */
    private val viewModelRef: WeakReference<SettingsViewModel>? = viewModel?.let(::WeakReference)
    private val lifecycleOwnerRef: WeakReference<LifecycleOwner>? = lifecycleOwner?.let(::WeakReference)

    /**
     * Zero before initializeSettings completes or after the view model is gone, which makes the
     * list empty.
     */
    override fun getItemCount(): Int = viewModelRef?.get()?.numSettings ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModelRef?.get()
        // The holder's view type is compared with SettingsSection numbers; a type matching no
        // section binds nothing.
        when(holder.itemViewType) {
            AlertSettings.sectionNum -> {
                // Indexed by section number minus one because the enum numbers its entries 1 to 5
                // in the same order initializeSettings walks them. Subtracting the section start
                // turns the list position into an index within the section.
                val sectionOffset = viewModel?.sectionOffsets?.get((AlertSettings.sectionNum - 1)) ?: 0
                val itemOffset = position - sectionOffset
                if (holder is SettingsViewHolder) {
                    val context: Context = holder.itemView.context
                    holder.configure(context, viewModel?.settingsRows?.get(itemOffset))
                }
            }
            Notifications.sectionNum -> {
                if (holder is SettingsViewHolder) {
                    val context: Context = holder.itemView.context
                    // The single Notifications row is rebuilt on every bind with a fixed title key
                    // and no description. Tapping it navigates through the tapped view's
                    // NavController.
                    holder.configure(
                        context,
                        SettingsViewModel.TableRow(
                            "notificationsHistory",
                            onSelect = { view ->
                                view.findNavController().navigate(R.id.action_settings_dest_to_notifications_dest, null)
                            }
                        )
                    )
                }
            }
            Support.sectionNum -> {
                if (holder is SettingsViewHolder) {
                    val context: Context = holder.itemView.context
                    // Built like the Notifications row but with a help icon. Position is ignored
                    // because this section always contributes exactly one row.
                    holder.configure(
                        context,
                        SettingsViewModel.TableRow(
                            "supportHelp",
                            iconResourceId = R.drawable.ic_question_circle_light,
                            onSelect = { view ->
                                view.findNavController().navigate(R.id.action_settings_dest_to_support_dest, null)
                            }
                        )
                    )
                }
            }
            Prefs.sectionNum -> {
                // With two alert rows and userPrefs.numItems of 3, the offsets are 0, 2, 3, 6, 7,
                // so position 4 becomes preference index 1.
                val sectionOffset = viewModel?.sectionOffsets?.get((Prefs.sectionNum - 1)) ?: 0
                val itemOffset = position - sectionOffset
                if (holder is SettingsPrefViewHolder) {
                    val context: Context = holder.itemView.context
                    holder.configure(context, itemOffset)

                    // Disable the settings when the account is read-only
                    holder.setViewAndChildrenEnabled(
                        holder.itemView,
                        !DTNUserManager.accountReadOnly
                    )
                }
            }
            Device.sectionNum -> {
                val sectionOffset = viewModel?.sectionOffsets?.get((Device.sectionNum - 1)) ?: 0
                val itemOffset = position - sectionOffset
                if (holder is SettingsDevicePrefViewHolder) {
                    val context: Context = holder.itemView.context
                    // Device holders get the user prefs object as well as the in-section index; a
                    // holder of another class is skipped without binding.
                    holder.configure(context, DTNUserManager.userPrefs, itemOffset)
                }
            }
        }
    }

    /**
     * The three single-row sections share view_setting, while Prefs and Device share
     * view_setting_userprefs but get different holder classes. attachToRoot is false because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewModel = viewModelRef?.get()
        val lifecycleOwner = lifecycleOwnerRef?.get()
        when(viewType) {
            AlertSettings.sectionNum -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_setting,
                        parent,
                        false
                )
                return SettingsViewHolder(binding, viewModel, lifecycleOwner)
            }
            Notifications.sectionNum -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_setting,
                        parent,
                        false
                )
                return SettingsViewHolder(binding, viewModel, lifecycleOwner)
            }
            Support.sectionNum -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_setting,
                        parent,
                        false
                )
                return SettingsViewHolder(binding, viewModel, lifecycleOwner)
            }
            Prefs.sectionNum -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_setting_userprefs,
                        parent,
                        false
                )
                return SettingsPrefViewHolder(binding, viewModel, lifecycleOwner)
            }
            Device.sectionNum -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_setting_userprefs,
                        parent,
                        false
                )
                return SettingsDevicePrefViewHolder(binding, viewModel, lifecycleOwner)
            }
            else -> {
                // Any view type that is not a SettingsSection number fails here instead of
                // producing a fallback row.
                throw Exception("Invalid Section")
            }
        }
    }
}
