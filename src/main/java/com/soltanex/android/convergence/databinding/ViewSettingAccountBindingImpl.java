/*
 * Fills the fields of ViewSettingAccountBinding from the view_setting_account layout. Its root
 * LinearLayout is signedInLayout itself, taken from slot 0. The three table ids take slots 1 to 3
 * of a 4-slot array. The flags are set to 1 in the constructor and cleared by executeBindings, and
 * no view is written.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewSettingAccountBindingImpl extends ViewSettingAccountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds slots 1 to 3. Slot 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.signedInLabel, 2);
        sViewsWithIds.put(R.id.detailTextView, 3);
    }

    public ViewSettingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three table slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor
    private ViewSettingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, detailTextView comes first
        // from slot 3, and the root arrives last from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's mapping tag through signedInLayout, then setRootTag records this
        // binding on the root view.
        this.signedInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, so hasPendingBindings returns true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Views keep the values the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
