/*
 * Concrete binding for the alert-settings group layout, whose root view is the RecyclerView
 * itself. The constructor resolves that one view, hands it to the parent, and then invalidates.
 * With no variables, executeBindings only clears the dirty flag.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAlertSettingsGroupBindingImpl extends FragmentAlertSettingsGroupBinding {

    /**
     * Set to 0x1 by invalidateAll in the constructor and cleared by executeBindings. Every read
     * and write holds this object's monitor.
     */
    public long mDirtyFlags = -1;

    public FragmentAlertSettingsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1, because the root RecyclerView at index 0 is the only view kept, so no id map is
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentAlertSettingsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the root's layout tag after lookup. setRootTag then stores this binding on the
        // same view.
        this.containerRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag. With nothing bound, no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
