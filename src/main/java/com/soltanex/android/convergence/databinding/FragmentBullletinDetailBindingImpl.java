/*
 * Concrete binding for the bulletin detail layout, whose root is a ScrollView. It resolves seven
 * views by array slot, passes six of them to the parent, and keeps the root itself as scrollView.
 * The layout binds no variables, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.soltanex.android.convergence.R;
import com.google.android.gms.maps.MapView;

public class FragmentBullletinDetailBindingImpl extends FragmentBullletinDetailBinding {

    /**
     * Assigns each view id its slot in the bindings array, from 1 for mapView up to 6 for
     * bulletinTextView. Slot 0 is the root ScrollView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.colorBarView, 2);
        sViewsWithIds.put(R.id.alertIcon, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.detailTextView, 5);
        sViewsWithIds.put(R.id.bulletinTextView, 6);
    }
    /**
     * The root view. It is held only here, because the parent declares no field for it.
     */
    @NonNull
    public final ScrollView scrollView;

    public long mDirtyFlags = -1;

    public FragmentBullletinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentBullletinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to match the parent's parameter order: for example alertIcon
        // comes from slot 3, bulletinTextView from slot 6 and mapView from slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (CardView) bindings[2]
                , (TextView) bindings[5]
                , (MapView) bindings[1]
                , (TextView) bindings[4]
                );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view.
        this.scrollView.setTag(null);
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

    /**
     * Returns true from construction until executeBindings first runs, because invalidateAll
     * leaves the flag at 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
