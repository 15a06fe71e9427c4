/*
 * Maps the seek bar setting layout's views into its abstract binding parent. The static table
 * gives each of the five views with an id a slot from 1 to 5 in the array mapBindings fills, and
 * slot 0 holds the root. The private constructor casts those slots into the parent's constructor.
 * The binding has no variables, so the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAlertSeekbarSettingBindingImpl extends ViewAlertSeekbarSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltanex.android.convergence.R.id.seekBarTitle, 1);
        sViewsWithIds.put(com.soltanex.android.convergence.R.id.valueTitle, 2);
        sViewsWithIds.put(com.soltanex.android.convergence.R.id.minusButton, 3);
        sViewsWithIds.put(com.soltanex.android.convergence.R.id.seekBar, 4);
        sViewsWithIds.put(com.soltanex.android.convergence.R.id.plusButton, 5);
    }

    public ViewAlertSeekbarSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewAlertSeekbarSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in name order, so the indices jump: minusButton is slot 3,
        // plusButton slot 5 and seekBar slot 4.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (SeekBar) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.seekBarLayout.setTag(null);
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
                // Returns true for any id without storing the value.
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
     * Bit 0x1 is the only flag invalidateAll sets.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
