/*
 * Gives typed access to the two logo views of activity_login_set and the ways to get a binding for
 * that layout. Every inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. Those
 * overloads hand R.layout.activity_login_set to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding for the root view and return it cast to
 * this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/activity_login_set: the end constraints LoginActivity animates its top layout into.
 */
public abstract class ActivityLoginSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dtnLogo;
    @NonNull
    public final ImageView logo;

    /**
     * Both view references are fixed here for the life of the binding; i is the count of observed
     * fields and is only passed on to ViewDataBinding.
     */
    protected ActivityLoginSetBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.dtnLogo = imageView;
        this.logo = imageView2;
    }

    @NonNull
    public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // With z true the new root is added to viewGroup; with z false viewGroup only supplies
        // layout params and the root stays detached.
        return (ActivityLoginSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login_set, viewGroup, z, component);
    }

    @NonNull
    public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return (ActivityLoginSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login_set, null, false, component);
    }

    public static ActivityLoginSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from activity_login_set, because its tag is what lets
        // the library choose the matching binding class.
        return (ActivityLoginSetBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_set);
    }
}
