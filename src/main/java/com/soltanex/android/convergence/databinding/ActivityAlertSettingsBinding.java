/*
 * Abstract binding for the activity_alert_settings layout. It declares no view fields, so callers
 * reach only the root through the base class. Its static bind and inflate helpers pass
 * R.layout.activity_alert_settings to ViewDataBinding and cast the result. The overloads without a
 * component supply DataBindingUtil's default component, so the cast holds only when the mapper
 * returns a subclass of this type for that layout.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ActivityAlertSettingsBinding extends ViewDataBinding {
    @Deprecated
    public static ActivityAlertSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAlertSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_alert_settings);
    }

    @Deprecated
    @NonNull
    public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // When z is true the inflated view is attached to viewGroup. A null viewGroup gives a
        // detached view.
        return (ActivityAlertSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_alert_settings, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityAlertSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_alert_settings, null, false, component);
    }

    public static ActivityAlertSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the base-class arguments are taken, because no child views are exposed.
     */
    public ActivityAlertSettingsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
