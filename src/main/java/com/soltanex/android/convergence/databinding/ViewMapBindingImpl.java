/*
 * Connects the view_map layout's views to the fields of ViewMapBinding and accepts one variable, a
 * LocationDetailViewModel, through setVariable or setViewModel. mapBindings fills a 6-slot array
 * from the root using the id table. The constructor passes slots 1 to 5 up and keeps slot 0 as the
 * root RelativeLayout. The dirty flags hold 0x2 after construction and drop to 0 when
 * executeBindings runs.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public class ViewMapBindingImpl extends ViewMapBinding {

    /**
     * Gives the five named views slots 1 to 5. The constructor's casts must use these same
     * indexes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.hudBackground, 3);
        sViewsWithIds.put(R.id.mapLayers, 4);
        sViewsWithIds.put(R.id.mapTimestamp, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ViewMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor
    private ViewMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root view, which is cast to RelativeLayout and kept apart from the five
        // superclass fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, replacing any earlier bits instead of combining
                // with them. hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x2L;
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
        // id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((LocationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationDetailViewModel ViewModel) {
        // Stores the reference that getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading mViewModel or writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
