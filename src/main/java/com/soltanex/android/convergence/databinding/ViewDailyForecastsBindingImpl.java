/*
 * Concrete binding for view_daily_forecasts that holds a view model no expression in the layout
 * reads. Construction maps the root and the RecyclerView and attaches the binding to the root. It
 * then calls invalidateAll, which sets flag 1 and requests a rebind. setVariable routes
 * BR.viewModel to setViewModel, which only stores the reference and marks nothing dirty.
 * executeBindings just clears the flags.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.BR;
import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

/**
 * layout/view_daily_forecasts: the variable is declared but no expression reads it, so a rebind
 * only clears the flags.
 */
public class ViewDailyForecastsBindingImpl extends ViewDailyForecastsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dailyForecastRecyclerView, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewDailyForecastsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1, as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDailyForecastsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the "null" entry in the flag map below; setViewModel leaves the
                // flags alone, so setting a new view model does not schedule a rebind.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.viewModel, vm) stores vm and returns true, while any other
        // id stores nothing and returns false; a value of another type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LocationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
     * All bits are set until the constructor's invalidateAll leaves only 0x2; executeBindings
     * resets the word to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
