/*
 * Binds the view_alert tree: mapBindings collects five slots, the four children go to
 * ViewAlertBinding in that class's parameter order, and the root LinearLayout is kept here. A
 * dirty-flag long under the instance lock connects invalidateAll, which sets it and requests a
 * rebind, hasPendingBindings, which reads it, and executeBindings, which clears it. setVariable
 * and onFieldChange return false whatever they receive.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/view_alert: no view has an expression, so a rebind only clears the flags.
 */
public class ViewAlertBindingImpl extends ViewAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow the layout order: colour bar 1, headline 2, message 3, expiration 4.
        sViewsWithIds.put(R.id.colorBarView, 1);
        sViewsWithIds.put(R.id.headlineTextView, 2);
        sViewsWithIds.put(R.id.messageTextView, 3);
        sViewsWithIds.put(R.id.expirationTextView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants colorBarView, expirationTextView, headlineTextView, messageTextView, so
        // the slots go in as 1, 4, 2, 3. Slot 4, the expiration text, is therefore second.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after the root is held, and invalidateAll runs last so the
        // first rebind sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright because 0x1 is the only flag.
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
     * Starts as all ones and becomes 0x1 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
