/*
 * Builds the binding for activity_main from an inflated root and keeps its rebind state. The
 * public constructor runs mapBindings to gather the root and the two ids in sViewsWithIds into an
 * array, and the private constructor hands them to the base fields. It then clears the root's tag,
 * stores the binding on the root and calls invalidateAll. With no variables, a rebind only resets
 * dirtyFlags, which every method reads or writes under this object's lock.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltanex.android.convergence.R;

/**
 * layout/activity_main. The layout-h470dp and layout-w960dp versions have the same views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slot 0 is the root, so nav_host_fragment maps to slot 1 and bottom_navigation to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes bottomNavigation first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FragmentContainerView) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports every variable as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
