/*
 * Concrete binding for fragment_location_list, which has no binding variables. It finds the views
 * once, hands them to the parent, and keeps a dirty flag that the base class checks and clears.
 * Construction marks the binding dirty and asks for a rebind; executeBindings then only resets the
 * flag, since nothing is written into the views.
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

public class FragmentLocationListBindingImpl extends FragmentLocationListBinding {

    /**
     * Maps view IDs to their index in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Pending-change bits. The constructor's invalidateAll call replaces -1 with 1, and 0 means no
     * binding is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is kept for the root view, so the mapped ids start at 1; mapBindings puts each
        // found view into the slot its id maps to.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.swipeContainer, 1);
        viewIndexMap.put(R.id.list, 2);
        viewIndexMap.put(R.id.loading_progress, 3);
    }

    public FragmentLocationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private FragmentLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed in as topLayout; the other slots follow the indices set
        // in viewIndexMap.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ProgressBar) bindings[3],
                (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Clearing the root's tag removes the layout marker that mapBindings used to find it.
        // setRootTag then stores this binding on the root view.
        topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards dirtyFlags, which invalidateAll and hasPendingBindings also read or
        // write.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int mask, Object localFieldObject, int sourceOffset) {
        return false;
    }
}
