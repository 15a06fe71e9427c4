/*
 * Declares the account setting row's binding as four final view fields that the constructor sets
 * once, with no data variables. The overloads without a component argument take DataBindingUtil's
 * default component and forward to the deprecated overloads. Those inflate or bind
 * R.layout.view_setting_account through ViewDataBinding and cast the result to this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewSettingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView signedInLabel;
    /**
     * In ViewSettingAccountBindingImpl this field is the layout's root, taken from slot 0.
     */
    @NonNull
    public final LinearLayout signedInLayout;

    public ViewSettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView detailTextView, ImageView imageView6, TextView signedInLabel,
                                        LinearLayout signedInLayout) {
        // _localFieldCount goes straight to ViewDataBinding. ViewSettingAccountBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTextView = detailTextView;
        this.imageView6 = imageView6;
        this.signedInLabel = signedInLabel;
        this.signedInLayout = signedInLayout;
    }

    @NonNull
    public static ViewSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSettingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.view_setting_account has this type.
        return (ViewSettingAccountBinding)ViewDataBinding.<ViewSettingAccountBinding>inflateInternal(inflater,R.layout.view_setting_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewSettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached here.
        return (ViewSettingAccountBinding)ViewDataBinding.<ViewSettingAccountBinding>inflateInternal(inflater,R.layout.view_setting_account, null, false, component);
    }

    @Deprecated
    public static ViewSettingAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // These argument types select ViewDataBinding's static bind(Object, View, int), so the
        // call does not come back to the two-argument bind.
        return (ViewSettingAccountBinding)bind(component, view, R.layout.view_setting_account);
    }
}
