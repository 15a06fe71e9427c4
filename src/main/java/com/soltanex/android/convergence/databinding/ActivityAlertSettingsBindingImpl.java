/*
 * Concrete binding for the alert settings layout that tracks whether a rebind is pending through a
 * single dirtyFlags word. Construction maps one view slot, keeps the ConstraintLayout root and
 * calls invalidateAll, which sets the flag and requests a rebind. executeBindings has no variables
 * to push, so it only clears the flag. All reads and writes of the flag sit inside synchronized
 * (this).
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAlertSettingsBindingImpl extends ActivityAlertSettingsBinding {
    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor reaches
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as accepted, yet nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ActivityAlertSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 sizes the mapped array to one slot, which holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityAlertSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ConstraintLayout object = (ConstraintLayout) bindings[0];
        this.rootLayout = object;
        // Clears the tag the root carried, then setRootTag records this binding on root.
        object.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Zero means nothing is pending, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
