/*
 * Concrete binding for view_daily_forecast that looks its views up once and then keeps only a
 * dirty-flag word, because the layout has no variables or expressions. The constructor maps the
 * view tree into an array using the slots in sViewsWithIds and passes those entries to the
 * parent's fields. It then attaches the binding to the root and calls invalidateAll, which sets
 * flag 0 and requests a rebind. executeBindings only clears the flags, so hasPendingBindings turns
 * false after the first pass.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/view_daily_forecast: no view has an expression, so a rebind only clears the flags.
 */
public class ViewDailyForecastBindingImpl extends ViewDailyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root LinearLayout, and each id gets the slot the private
        // constructor later casts; for example R.id.high maps to slot 7, which becomes the high
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.conditionIcon, 3);
        sViewsWithIds.put(R.id.popHolder, 4);
        sViewsWithIds.put(R.id.pop, 5);
        sViewsWithIds.put(R.id.precipAmountTextView, 6);
        sViewsWithIds.put(R.id.high, 7);
        sViewsWithIds.put(R.id.low, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag the layout put on the root has served mapBindings and is cleared;
        // setRootTag then attaches this binding to the root view.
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
        // The layout declares no variable, so any id is refused and false is returned.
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
     * All 64 bits are set before construction; the constructor's invalidateAll narrows them to 0x1
     * at once, and executeBindings resets them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
