/*
 * Binds the layout-w960dp variant of activity_main, which Android picks when at least 960dp of
 * width is available; all of its work comes from ActivityMainBindingImpl.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-w960dp/activity_main, whose views are those of layout/activity_main.
 */
public class ActivityMainBindingW960dpImpl extends ActivityMainBindingImpl {
    public ActivityMainBindingW960dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
