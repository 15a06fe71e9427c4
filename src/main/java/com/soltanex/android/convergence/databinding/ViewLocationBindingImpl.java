/*
 * Binds the location layout's views to named fields without evaluating any data expressions. The
 * static table gives each view id a slot, mapBindings fills a 33-slot array from the inflated
 * root, and the private constructor passes those slots to the superclass and keeps slot 0 as the
 * root FrameLayout. The dirty-flag field is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. The constructor's invalidateAll sets the field to 1 and
 * requests a rebind, and executeBindings only clears it to 0, so rebinding changes no view.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewLocationBindingImpl extends ViewLocationBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 32 with no
     * gaps or repeats. Slot 0 is not in the table, and the constructor reads the root from it.
     * Moving an id to another slot means changing the matching index in the private constructor
     * too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_background, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.trashcan, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.locationTypeLayout, 5);
        sViewsWithIds.put(R.id.locationIcon, 6);
        sViewsWithIds.put(R.id.noAlertIcon, 7);
        sViewsWithIds.put(R.id.location_container, 8);
        sViewsWithIds.put(R.id.colorBarView, 9);
        sViewsWithIds.put(R.id.conditionsIconsView, 10);
        sViewsWithIds.put(R.id.popHolder, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.pop, 13);
        sViewsWithIds.put(R.id.location_name, 14);
        sViewsWithIds.put(R.id.conditionsLayout, 15);
        sViewsWithIds.put(R.id.conditions, 16);
        sViewsWithIds.put(R.id.lightningLayout, 17);
        sViewsWithIds.put(R.id.lightningIcon, 18);
        sViewsWithIds.put(R.id.lightningDetail, 19);
        sViewsWithIds.put(R.id.bulletinLayout, 20);
        sViewsWithIds.put(R.id.alertIcon, 21);
        sViewsWithIds.put(R.id.bulletinDetail, 22);
        sViewsWithIds.put(R.id.precipLayout, 23);
        sViewsWithIds.put(R.id.rainIcon, 24);
        sViewsWithIds.put(R.id.precipDetail, 25);
        sViewsWithIds.put(R.id.temp, 26);
        sViewsWithIds.put(R.id.highLowView, 27);
        sViewsWithIds.put(R.id.high, 28);
        sViewsWithIds.put(R.id.upArrow, 29);
        sViewsWithIds.put(R.id.low, 30);
        sViewsWithIds.put(R.id.downArrow, 31);
        sViewsWithIds.put(R.id.locationType, 32);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ViewLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: 32 table slots plus slot 0 for the root. Adding a view to the
        // table means raising this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor
    private ViewLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot the table gave its id, in the superclass
        // constructor's parameter order rather than slot order. For example, alertIcon was given
        // slot 21, so bindings[21] comes first. A view whose real type differs from its cast
        // throws ClassCastException here. The 0 is the count of observed local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the binding layout put on the root for mapping. setRootTag then records
        // this binding on the root view so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings or hasPendingBindings.
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones start value.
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
        // Returns false because the constructor registered 0 observed fields, so no field change
        // can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags and writes to no view, so a rebind leaves every view as the layout
        // set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
