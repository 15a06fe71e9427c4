/*
 * Concrete binding for fragment_location_search_confirm with no binding variables. It finds its
 * views by id in the inflated tree and passes the EditText and FrameLayout up. It also keeps the
 * root LinearLayout itself. Construction sets a dirty flag and requests a rebind; the later
 * executeBindings only clears the flag, as there is no data to push into the views.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public class FragmentLocationSearchConfirmBindingImpl extends FragmentLocationSearchConfirmBinding {

    /**
     * Maps view IDs to their index in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Nonzero while a binding pass is pending. invalidateAll in the constructor changes the
     * starting -1 to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot 0 holds the root, so the EditText and FrameLayout use slots 1 and 2.
        viewIndexMap.put(R.id.locationSaveAddress, 1);
        viewIndexMap.put(R.id.mapFragmentContainer, 2);
    }

    public FragmentLocationSearchConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 entries: the root and the two mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private FragmentLocationSearchConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (FrameLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag that let mapBindings find the root, then setRootTag attaches this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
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
