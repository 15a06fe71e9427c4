/*
 * Finds the views of the switch variant of the category layout and passes them to its abstract
 * binding parent. Slots 1 to 4 of the array mapBindings fills go to the icon background, icon
 * image, name container and switch, and slot 0 goes to the root card. The constructor reorders
 * those slots to fit the parent's argument order, stores the binding on the root and marks it
 * dirty. With no variables, executeBindings only clears that mark.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public class ViewAlertSettingCategorySwitchBindingImpl extends ViewAlertSettingCategorySwitchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconBackgroundView, 1);
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.nameContainer, 3);
        sViewsWithIds.put(R.id.alertSwitch, 4);
    }

    public ViewAlertSettingCategorySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewAlertSettingCategorySwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch is slot 4 but the parent's first argument, so the casts do not run in slot
        // order.
        super(bindingComponent, root, 0
            , (Switch) bindings[4]
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.cardView.setTag(null);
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
                // Returns true for any id; nothing is kept.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
