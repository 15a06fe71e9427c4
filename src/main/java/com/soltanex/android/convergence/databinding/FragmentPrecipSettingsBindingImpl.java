/*
 * Concrete binding for fragment_precip_settings. The constructor maps the inflated tree into an
 * eight-slot array and passes each slot to the base class field of matching name, the root
 * included. It then records the binding on the root and marks it dirty. No view holds an
 * expression, so setVariable and onFieldChange accept nothing, and executeBindings only resets the
 * flag that hasPendingBindings reports.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/fragment_precip_settings: no view has an expression, so a rebind only clears the flags.
 */
public class FragmentPrecipSettingsBindingImpl extends FragmentPrecipSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the ids listed here. The root topLayout has no entry and falls in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leadTimeTextView, 1);
        sViewsWithIds.put(R.id.leadTimeSpinner, 2);
        sViewsWithIds.put(R.id.typeTextView, 3);
        sViewsWithIds.put(R.id.typeSpinner, 4);
        sViewsWithIds.put(R.id.levelTextView, 5);
        sViewsWithIds.put(R.id.levelSpinner, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
    }

    public FragmentPrecipSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrecipSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout and becomes topLayout, so no separate root field
        // is kept. The spinners come from slots 2, 6 and 4, and their labels from slots 1, 5 and
        // 3.
        super(bindingComponent, root, 0
            , (Spinner) bindings[2]
            , (TextView) bindings[1]
            , (Spinner) bindings[6]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Spinner) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag through the inherited topLayout field, because that field is
        // the root. setRootTag then records this binding on it.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets flag 0x1 and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no case matches and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll call then replaces that value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
