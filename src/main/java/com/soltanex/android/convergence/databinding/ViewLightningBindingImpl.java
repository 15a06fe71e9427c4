/*
 * Finds the fourteen id-bearing views of view_lightning, passes them to ViewLightningBinding and
 * keeps a dirty-flag word that schedules rebinding without writing view values. The public
 * constructor fills a fifteen-slot array with mapBindings; the private one casts each slot into
 * the superclass's parameter order and keeps slot 0 as the root card. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, in that set,
 * test and clear order.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewLightningBindingImpl extends ViewLightningBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's top-to-bottom order and start at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorBarView, 1);
        sViewsWithIds.put(R.id.lightningIcon, 2);
        sViewsWithIds.put(R.id.headlineTextView, 3);
        sViewsWithIds.put(R.id.warningTitle, 4);
        sViewsWithIds.put(R.id.warningStrikes, 5);
        sViewsWithIds.put(R.id.warningRange, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.watchTitle, 8);
        sViewsWithIds.put(R.id.watchStrikes, 9);
        sViewsWithIds.put(R.id.watchRange, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.advisoryTitle, 12);
        sViewsWithIds.put(R.id.advisoryStrikes, 13);
        sViewsWithIds.put(R.id.advisoryRange, 14);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ViewLightningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root plus the fourteen ids above; a new id needs a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ViewLightningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the superclass: bindings[14] (advisoryRange)
        // is passed first and bindings[1] (colorBarView) fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // A root other than CardView throws ClassCastException here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the all-ones initializer, this leaves mDirtyFlags at 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens while holding it.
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
            // Returns true for any id without storing anything, as no variables are declared.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all execution does; hasPendingBindings turns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
