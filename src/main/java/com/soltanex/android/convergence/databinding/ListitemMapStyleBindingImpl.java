/*
 * Binds the map-style row, whose root is a RadioGroup. The base class collects the root and the
 * three buttons into a four-slot array, this class keeps the root, and the buttons go to the
 * parent. One dirty flag under this object's lock is set by invalidateAll, which the constructor
 * calls last, and cleared by executeBindings.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/listitem_map_style: no view has an expression, so a rebind only clears the flags.
 */
public class ListitemMapStyleBindingImpl extends ListitemMapStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root group, and the default, satellite and terrain buttons take slots 1
        // to 3. This is also the order the parent constructor wants.
        sViewsWithIds.put(R.id.defaultRadioButton, 1);
        sViewsWithIds.put(R.id.satelliteRadioButton, 2);
        sViewsWithIds.put(R.id.terrainRadioButton, 3);
    }
    @NonNull
    private final RadioGroup mboundView0;

    public ListitemMapStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemMapStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            );
        // The root is cast to RadioGroup rather than LinearLayout, so a layout whose root has
        // another type would fail this cast.
        this.mboundView0 = (RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * All bits are set until invalidateAll narrows the value to 0x1 at the end of the constructor.
     * Any non-zero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
