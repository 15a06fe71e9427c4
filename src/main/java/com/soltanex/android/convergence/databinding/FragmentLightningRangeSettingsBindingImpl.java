/*
 * Concrete binding for the lightning range settings layout. It walks the inflated hierarchy once
 * and collects views into 25 slots through a static id-to-slot table, then hands them to the
 * parent constructor in field order. The layout binds no variables and observes no fields, so the
 * dirty-flag cycle only sets the flag (invalidateAll in the constructor) and clears it again
 * (executeBindings) without touching any view. mDirtyFlags is only read or written under the
 * instance lock.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;

public class FragmentLightningRangeSettingsBindingImpl extends FragmentLightningRangeSettingsBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Ids take slots 1 to 24; slot 0 is
     * absent because mapBindings puts the root view there, giving 25 slots in all.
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
        sViewsWithIds.put(R.id.loading_progress, 24);
    }

    public FragmentLightningRangeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's subtree and fills a new Object[25]: each view whose id appears
        // in sViewsWithIds lands in its slot. The null argument means no included sub-layouts. If
        // an id is missing from the inflated views, its slot stays null and so does the matching
        // @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentLightningRangeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, so the indexes look
        // shuffled. For example, advisoryMinusButton is the first view argument but comes from
        // slot 16, as put under R.id.advisoryMinusButton above. The table and this list must
        // change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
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
        // mapBindings has already read the root's tag, so the tag is cleared before setRootTag
        // stores this binding on the root; a later lookup on the same view then finds this object.
        this.topLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, and
        // this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because with no variables and no observed fields nothing else
                // can become dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline, so
        // several invalidations in a row cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; holding the lock keeps a concurrent executeBindings
            // from clearing the flags during the read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no rebind is needed; with a field count of 0, no
        // field is ever registered to trigger this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no expression sets a view property, so
            // whatever the views show comes from code that holds the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
