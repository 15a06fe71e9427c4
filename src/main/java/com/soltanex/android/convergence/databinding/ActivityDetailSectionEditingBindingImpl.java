/*
 * Concrete binding for the section editing layout whose only state is a dirtyFlags word guarded by
 * synchronized (this). Construction maps one view slot and passes it up as the RecyclerView. It
 * then clears that view's tag and calls invalidateAll to set the flag and request a rebind.
 * executeBindings has no variables to apply, so it just resets the flag to zero.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDetailSectionEditingBindingImpl extends ActivityDetailSectionEditingBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as accepted, but none is stored.
        return true;
    }

    public ActivityDetailSectionEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and the RecyclerView in slot 0 serves as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityDetailSectionEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // The flag is set after super, so it holds -1 only until invalidateAll sets it to 1.
        this.dirtyFlags = -1;
        // Clears the tag the RecyclerView carried, then setRootTag records this binding on root.
        this.containerRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
