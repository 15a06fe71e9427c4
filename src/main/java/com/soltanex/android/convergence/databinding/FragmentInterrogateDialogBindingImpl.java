/*
 * Concrete binding for fragment_interrogate_dialog. The constructor maps the inflated tree once
 * into a ten-slot array and casts each slot into the matching base class field. It then records
 * the binding on the root and marks it dirty. No view in the layout holds an expression, so
 * setVariable and onFieldChange accept nothing, and a rebind only clears the single dirty flag.
 * hasPendingBindings stays true from construction until that rebind runs.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

/**
 * layout/fragment_interrogate_dialog: no view has an expression, so a rebind only clears the
 * flags.
 */
public class FragmentInterrogateDialogBindingImpl extends FragmentInterrogateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from loading_progress at 1 to bulletinsRecyclerView at 9. The root
        // LinearLayout fills slot 0 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.conditionIcon, 2);
        sViewsWithIds.put(R.id.condition, 3);
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.feelsLike, 5);
        sViewsWithIds.put(R.id.relativeHumidity, 6);
        sViewsWithIds.put(R.id.wind, 7);
        sViewsWithIds.put(R.id.visibility, 8);
        sViewsWithIds.put(R.id.bulletinsRecyclerView, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInterrogateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInterrogateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the indices jump:
        // bulletinsRecyclerView takes slot 9, then condition takes slot 3 and conditionIcon takes
        // slot 2. Each cast has to match the view type found at its slot, or a ClassCastException
        // stops construction.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the root's plain tag has been cleared.
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Returns false for every id, because the layout declares no variables to receive.
        boolean variableSet = true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch has no cases. Any change report therefore
        // yields false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, since no view depends on
            // data.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
