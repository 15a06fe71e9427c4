/*
 * Abstract binding for the popup_view_constrained layout that exposes a dismiss button, two
 * progress bars, a text view and the ConstraintLayout root as final fields. Each bind and inflate
 * helper hands R.layout.popup_view_constrained to ViewDataBinding and casts what comes back. The
 * helpers without a component forward to the deprecated overloads with DataBindingUtil's default
 * component. The cast succeeds only if the registered mapper builds a subclass of this type for
 * that layout id.
 */
package com.soltanex.android.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.application.R;

public abstract class PopupViewConstrainedBinding extends ViewDataBinding {
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final ProgressBar horizontalProgressBar;
    @NonNull
    public final ProgressBar indeterminateProgressBar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ConstraintLayout popup;

    @Deprecated
    public static PopupViewConstrainedBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupViewConstrainedBinding) ViewDataBinding.bind(component, view, R.layout.popup_view_constrained);
    }

    @Deprecated
    @NonNull
    public static PopupViewConstrainedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // With z true the result is attached to viewGroup. A null viewGroup leaves it detached.
        return (PopupViewConstrainedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_view_constrained, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static PopupViewConstrainedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (PopupViewConstrainedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_view_constrained, null, false, component);
    }

    public static PopupViewConstrainedBinding bind(@NonNull View view) {
        // Binding an existing view still goes through the tag check in the mapper, so the view
        // must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupViewConstrainedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupViewConstrainedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The constructor takes two ProgressBar arguments of the same type. The first becomes
     * horizontalProgressBar and the second becomes indeterminateProgressBar, so swapping them
     * still compiles but mislabels the views. All five references are stored without null checks.
     */
    public PopupViewConstrainedBinding(Object obj, View view, int i, Button button, ProgressBar progressBar, ProgressBar progressBar2, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.dismissButton = button;
        this.horizontalProgressBar = progressBar;
        this.indeterminateProgressBar = progressBar2;
        this.infoText = textView;
        this.popup = constraintLayout;
    }
}
