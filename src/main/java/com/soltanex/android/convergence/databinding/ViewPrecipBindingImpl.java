/*
 * Fills the fields of ViewPrecipBinding from the view_precip layout, whose root view is itself
 * cardView, so no separate root field is kept. mapBindings puts the root in slot 0 and the five
 * table ids in slots 1 to 5. The dirty flags go from 1 after construction to 0 after
 * executeBindings, and nothing is written to any view.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewPrecipBindingImpl extends ViewPrecipBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds slots 1 to 5. The root CardView takes slot 0 and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorBarView, 1);
        sViewsWithIds.put(R.id.precipIcon, 2);
        sViewsWithIds.put(R.id.headlineTextView, 3);
        sViewsWithIds.put(R.id.messageTextView, 4);
        sViewsWithIds.put(R.id.expirationTextView, 5);
    }

    public ViewPrecipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor
    private ViewPrecipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardView comes from slot 0, the root, and colorBarView from slot 1. Both are CardViews,
        // so swapping these two indexes would still cast but would bind the wrong card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Reaches the root through the cardView field and clears its mapping tag before setRootTag
        // records this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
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
        // The constructor passed 0 observed fields, so there is no field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
