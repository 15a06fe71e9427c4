/*
 * Builds the binding for fragment_consultation from an inflated root and keeps its rebind state.
 * The public constructor runs mapBindings to gather the root and the three ids in sViewsWithIds
 * into one array. The private constructor hands each slot to its base field, clears the root's
 * tag, stores the binding on the root and marks one pass as owed. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each touches it only under this
 * object's lock.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;

/**
 * layout/fragment_consultation: no view has an expression, so a rebind only clears the flags.
 */
public class FragmentConsultationBindingImpl extends FragmentConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so swipeContainer, list and loading_progress take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
    }

    public FragmentConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's order, list, loadingProgress, swipeContainer, topLayout,
        // so the array goes 2, 3, 1, 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on it.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs before the constructor body, so invalidateAll still overwrites it with
     * 1 even though it is declared last.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
