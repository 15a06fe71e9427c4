/*
 * Binds the layout-h470dp variant of activity_main, which Android picks when at least 470dp of
 * height is available; all of its work comes from ActivityMainBindingImpl.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-h470dp/activity_main, whose views are those of layout/activity_main.
 */
public class ActivityMainBindingH470dpImpl extends ActivityMainBindingImpl {
    public ActivityMainBindingH470dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
