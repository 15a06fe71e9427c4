/*
 * Builds the binding for layout/activity_login_set from an inflated root and keeps its rebind
 * state. The public constructor runs mapBindings over the view tree to gather the root and the two
 * ids in viewIndexMap into an array. The private constructor splits that array among the fields,
 * clears the root's tag, stores the binding on the root and marks one pass as owed.
 * executeBindings, hasPendingBindings and invalidateAll share dirtyFlags, and each touches it only
 * while holding this object's lock.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/activity_login_set. Binding with no variables, so the dirty bit only records that a pass
 * is owed.
 */
public class ActivityLoginSetBindingImpl extends ActivityLoginSetBinding {

    /**
     * Slot 0 of the bindings array is always the root, so logo lands in slot 1 and dtnLogo in slot
     * 2.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.logo, 1);
        viewIndexMap.put(R.id.dtnLogo, 2);
    }

    public ActivityLoginSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ActivityLoginSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes dtnLogo before logo, so slot 2 is passed first and slot 1
        // second.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this root; setRootTag then records this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and reports every variable as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int mask, Object localFieldObject, int sourceOffset) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }
}
