/*
 * Maps the spinner setting layout's views into its abstract binding parent. The id table puts the
 * title in slot 1 and the spinner in slot 2 of the array mapBindings fills, with the root layout
 * in slot 0. The constructor casts those slots into the parent, stores the binding on the root and
 * marks it dirty. With no variables, executeBindings only clears the dirty flag.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.core.R;

public class ViewAlertSpinnerSettingBindingImpl extends ViewAlertSpinnerSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerTitle, 1);
        sViewsWithIds.put(R.id.spinner, 2);
    }

    public ViewAlertSpinnerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewAlertSpinnerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is spinner, layout, title, so the casts read slots 2, 0 and 1.
        super(bindingComponent, root, 0
            , (Spinner) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.spinnerLayout.setTag(null);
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until invalidateAll narrows the flag to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
