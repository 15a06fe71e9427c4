/*
 * Declares the precipitation card's binding as six final view fields that the constructor sets
 * once, with no data variables. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those inflate or bind
 * R.layout.view_precip through ViewDataBinding and cast the result to this type.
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

public abstract class ViewPrecipBinding extends ViewDataBinding {
    /**
     * In ViewPrecipBindingImpl this field is the layout's root view, taken from slot 0.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView colorBarView;
    @NonNull
    public final TextView expirationTextView;
    @NonNull
    public final TextView headlineTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final ImageView precipIcon;

    public ViewPrecipBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                CardView colorBarView, TextView expirationTextView, TextView headlineTextView,
                                TextView messageTextView, ImageView precipIcon) {
        // _localFieldCount goes straight to ViewDataBinding. ViewPrecipBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.colorBarView = colorBarView;
        this.expirationTextView = expirationTextView;
        this.headlineTextView = headlineTextView;
        this.messageTextView = messageTextView;
        this.precipIcon = precipIcon;
    }

    @NonNull
    public static ViewPrecipBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the inflated view
        // stays unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPrecipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPrecipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrecipBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_precip and casts the binding created for it to this type.
        return (ViewPrecipBinding)ViewDataBinding.<ViewPrecipBinding>inflateInternal(inflater,R.layout.view_precip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPrecipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root's layout attributes have nothing to resolve
        // against.
        return (ViewPrecipBinding)ViewDataBinding.<ViewPrecipBinding>inflateInternal(inflater,R.layout.view_precip, null, false, component);
    }

    @Deprecated
    public static ViewPrecipBinding bind(@NonNull View view, @Nullable Object component) {
        // With these argument types this resolves to ViewDataBinding's static three-argument bind,
        // not to the two-argument overload above.
        return (ViewPrecipBinding)bind(component, view, R.layout.view_precip);
    }
}
