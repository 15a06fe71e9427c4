/*
 * Gives typed access to the bottom navigation and nav host views of activity_main and the ways to
 * get a binding for that layout. Every overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one.
 * Those overloads pass R.layout.activity_main to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the binding for whichever variant of the layout was inflated
 * and return it cast to this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltanex.android.convergence.R;

/**
 * activity_main: the nav host of main_navigation above the bottom navigation. Each of its three
 * resource folders has its own Impl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FragmentContainerView navHostFragment;

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from a variant of activity_main, since its tag decides
        // which binding class is built.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // Attaches the new root to viewGroup only when z is true.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and gets no container layout params.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fields are final, so every subclass must supply both views here; i is the observed field
     * count, passed on to ViewDataBinding.
     */
    public ActivityMainBinding(Object obj, View view, int i, BottomNavigationView bottomNavigation, FragmentContainerView navHostFragment) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigation;
        this.navHostFragment = navHostFragment;
    }
}
