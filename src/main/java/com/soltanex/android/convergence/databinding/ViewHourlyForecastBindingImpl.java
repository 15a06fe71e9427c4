/*
 * Finds the views of view_hourly_forecast by id, passes them to ViewHourlyForecastBinding, and
 * keeps a dirty-flag word that schedules rebinding but writes no view values. The public
 * constructor runs mapBindings into a ten-slot array; the private one casts each slot into the
 * superclass fields and keeps slot 0 as the root card. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: the first sets it, the second tests
 * it and the third clears it.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewHourlyForecastBindingImpl extends ViewHourlyForecastBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because mapBindings reserves slot 0 for the root; the view with id
        // hour, for example, lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour, 1);
        sViewsWithIds.put(R.id.conditionIcon, 2);
        sViewsWithIds.put(R.id.popHolder, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.pop, 5);
        sViewsWithIds.put(R.id.precipAmountTextView, 6);
        sViewsWithIds.put(R.id.temp, 7);
        sViewsWithIds.put(R.id.wind, 8);
        sViewsWithIds.put(R.id.windArrow, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ViewHourlyForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids above; adding an id needs both a new
        // put and a larger count, or its slot index runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewHourlyForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observables are tracked and onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The cast requires the layout's root to be a CardView; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x1 and requests a rebind, so a new binding reports pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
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
            // Returns true for every variableId and stores nothing, since this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of execution here; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
