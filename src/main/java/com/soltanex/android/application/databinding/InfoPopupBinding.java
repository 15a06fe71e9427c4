/*
 * Abstract binding for the info_popup layout that exposes its progress bar, text view and root
 * RelativeLayout as final fields. Every static bind and inflate helper passes R.layout.info_popup
 * to ViewDataBinding and casts the result, so the mapper must return a subclass of this type for
 * that id. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated forms.
 */
package com.soltanex.android.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.application.R;

public abstract class InfoPopupBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar indeterminateProgressBar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final RelativeLayout rootLayout;

    @Deprecated
    public static InfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfoPopupBinding) ViewDataBinding.bind(component, view, R.layout.info_popup);
    }

    @Deprecated
    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // When z is true the inflated view is attached to viewGroup. When viewGroup is null, the
        // view stays detached.
        return (InfoPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.info_popup, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view is never attached and its layout
        // params are not taken from any parent.
        return (InfoPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.info_popup, null, false, component);
    }

    public static InfoPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public InfoPopupBinding(Object obj, View view, int i, ProgressBar progressBar, TextView textView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.indeterminateProgressBar = progressBar;
        this.infoText = textView;
        this.rootLayout = relativeLayout;
    }
}
