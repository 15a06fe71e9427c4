/*
 * Concrete binding for fragment_location_search with no binding variables. It finds the root
 * LinearLayout and the two child views by id and passes the children to the parent constructor. It
 * keeps the root as its own field. A dirty flag set at construction makes the base class schedule
 * one pass, and executeBindings only clears that flag.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public class FragmentLocationSearchBindingImpl extends FragmentLocationSearchBinding {

    /**
     * Maps view IDs to their index in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at -1 and becomes 1 in the constructor through invalidateAll; a nonzero value means a
     * binding pass is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        // Index 0 belongs to the root, so the two child ids take slots 1 and 2.
        viewIndexMap.put(R.id.locationSearchAddress, 1);
        viewIndexMap.put(R.id.locationSearchListView, 2);
    }

    public FragmentLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private FragmentLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ListView) bindings[2]);
        // bindings[0] is the root view found by mapBindings.
        rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag that identified the root during mapping, before setRootTag
        // stores this binding on it.
        rootLayout.setTag(null);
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
        // Asks the base class to schedule executeBindings instead of running it now.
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
