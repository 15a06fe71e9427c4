/*
 * Wraps an inflated switch-setting layout so code can reach its switch through a typed field. The
 * public constructor walks the view tree once with mapBindings. The private constructor then hands
 * the found views to the base class, tags the root and marks the binding dirty. Later,
 * executeBindings only clears that mark, because no view model, expression or listener is bound
 * here.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewAlertSwitchSettingBindingImpl extends ViewAlertSwitchSettingBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only the switch needs an id lookup. Slot 0 of the two-slot array holds the root layout,
        // which the constructor reads without an id.
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.settingsSwitch, 1);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs. It is read and
     * written only under this binding's monitor.
     */
    public long dirtyFlags = -1;
    /**
     * Instantiates a new View alert switch settings binding with no view model.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ViewAlertSwitchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the slots the private constructor reads: slot 0 for the root
        // layout and slot 1 for settingsSwitch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private ViewAlertSwitchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch) bindings[1], (LinearLayout) bindings[0]);
        switchLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // listeners (none for no view model)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: with no expressions, no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
