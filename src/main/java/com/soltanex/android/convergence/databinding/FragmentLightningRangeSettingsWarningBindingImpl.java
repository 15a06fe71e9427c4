/*
 * Concrete binding for the warning variant of the lightning range settings layout. Its
 * construction and update cycle are the same as the plain settings binding: a single tree walk
 * fills 25 slots from a static id table, and the slots are passed to the parent in field order.
 * The only difference is that slot 24 holds the apply button instead of a progress bar. With no
 * variables or observed fields, the dirty flag is set by invalidateAll and cleared by
 * executeBindings, always under the instance lock.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class FragmentLightningRangeSettingsWarningBindingImpl extends FragmentLightningRangeSettingsWarningBinding  {

    /**
     * Maps view ids to slots 1 through 24, with applyButton last at 24; slot 0 is left for the
     * root view, which mapBindings stores itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.warningTextView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.warningTitle, 4);
        sViewsWithIds.put(R.id.warningValue, 5);
        sViewsWithIds.put(R.id.warningMinusButton, 6);
        sViewsWithIds.put(R.id.warningSeekBar, 7);
        sViewsWithIds.put(R.id.warningPlusButton, 8);
        sViewsWithIds.put(R.id.cautionTitle, 9);
        sViewsWithIds.put(R.id.cautionValue, 10);
        sViewsWithIds.put(R.id.cautionMinusButton, 11);
        sViewsWithIds.put(R.id.cautionSeekBar, 12);
        sViewsWithIds.put(R.id.cautionPlusButton, 13);
        sViewsWithIds.put(R.id.advisoryTitle, 14);
        sViewsWithIds.put(R.id.advisoryValue, 15);
        sViewsWithIds.put(R.id.advisoryMinusButton, 16);
        sViewsWithIds.put(R.id.advisorySeekBar, 17);
        sViewsWithIds.put(R.id.advisoryPlusButton, 18);
        sViewsWithIds.put(R.id.timeTitle, 19);
        sViewsWithIds.put(R.id.timeValue, 20);
        sViewsWithIds.put(R.id.timeMinusButton, 21);
        sViewsWithIds.put(R.id.timeSeekBar, 22);
        sViewsWithIds.put(R.id.timePlusButton, 23);
        sViewsWithIds.put(R.id.applyButton, 24);
    }

    public FragmentLightningRangeSettingsWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the subtree once into a 25-element array; the null argument says no
        // included layouts exist. An id not found leaves a null slot that becomes a null @NonNull
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentLightningRangeSettingsWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not slot numbers. For example,
        // applyButton is the sixth argument but reads slot 24, and topLayout reads slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag has already served mapBindings, so it is cleared and setRootTag then
        // stores this binding on the root for later lookups.
        this.topLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits before this body runs, and invalidateAll replaces
        // them with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, because no variable or observed field exists that
                // could need its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so invalidations in quick
        // succession collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; the lock orders this read against
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever id or value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind; with zero local fields, nothing is registered to call this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view property is written, so the widgets keep
            // whatever state the owning code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
