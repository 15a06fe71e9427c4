/*
 * Concrete binding for the alert-settings category layout. It fills the parent's fields from a
 * three-slot view array and tracks one dirty flag, since no variables or observables exist. The
 * constructor ends with invalidateAll, which requests a rebind, and executeBindings only zeroes
 * the flag.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

public class FragmentAlertSettingsCategoryBindingImpl extends FragmentAlertSettingsCategoryBinding {

    /**
     * Gives the bindings-array slot for each view id: the RecyclerView is 1 and the ProgressBar is
     * 2. The root ConstraintLayout takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_recycler_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
    }

    public long mDirtyFlags = -1;

    public FragmentAlertSettingsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAlertSettingsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ProgressBar) bindings[2]
                , (ConstraintLayout) bindings[0]
                );
        // Removes the layout tag from the root after the lookup. setRootTag then ties this binding
        // to the root view.
        this.topLayout.setTag(null);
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

    /**
     * Returns true for any id and object without storing anything, because the layout has no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
