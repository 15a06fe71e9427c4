/*
 * Declares a settings row binding whose four final view fields are set once by the constructor,
 * with no data variables. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those inflate or bind
 * R.layout.view_setting through ViewDataBinding and cast the result to this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewSettingBinding extends ViewDataBinding {
    /**
     * In ViewSettingBindingImpl this field is the layout's root, from slot 0.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final TextView settingTitleView;

    public ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                 TextView detailTextView, ImageView settingIcon, TextView settingTitleView) {
        // _localFieldCount goes straight to ViewDataBinding. ViewSettingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.detailTextView = detailTextView;
        this.settingIcon = settingIcon;
        this.settingTitleView = settingTitleView;
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.view_setting has this type.
        return (ViewSettingBinding)ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater,R.layout.view_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return (ViewSettingBinding)ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater,R.layout.view_setting, null, false, component);
    }

    @Deprecated
    public static ViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // These argument types select ViewDataBinding's static three-argument bind, not the
        // two-argument overload above.
        return (ViewSettingBinding)bind(component, view, R.layout.view_setting);
    }
}
