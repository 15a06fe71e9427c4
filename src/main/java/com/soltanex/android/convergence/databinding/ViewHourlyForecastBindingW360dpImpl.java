/*
 * Maps the same nine ids to the same binding slots as ViewHourlyForecastBindingImpl and passes
 * them to ViewHourlyForecastBinding in the same order, so code holding the abstract type sees
 * identical fields from either class. Construction fills a ten-slot array with mapBindings, casts
 * each slot into the superclass constructor and keeps slot 0 as the root CardView. The dirty-flag
 * word is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each
 * under the instance lock; no view values are written during execution.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class ViewHourlyForecastBindingW360dpImpl extends ViewHourlyForecastBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take 1 through 9; windArrow, the last, sits in
        // bindings[9].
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

    public ViewHourlyForecastBindingW360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root and one for each of the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewHourlyForecastBindingW360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameter order: bindings[2] (conditionIcon)
        // goes first and bindings[1] (hour) second.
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
        // The root must be a CardView for this cast to succeed.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 after the all-ones initializer, so hasPendingBindings is true
        // right after construction.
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
            // Accepts any id and returns true without storing the value; there are no variables to
            // set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
