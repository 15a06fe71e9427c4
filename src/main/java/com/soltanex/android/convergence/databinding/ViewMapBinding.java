/*
 * Declares the map section's binding: five view fields set once through the constructor, plus a
 * LocationDetailViewModel variable that subclasses set through setViewModel. The inflate and bind
 * methods without a component argument fetch DataBindingUtil's default component. They forward it
 * to the deprecated overloads, which inflate or bind R.layout.view_map through ViewDataBinding and
 * cast the result to this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;
import com.google.android.gms.maps.MapView;

public abstract class ViewMapBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout hudBackground;
    @NonNull
    public final TextView mapLayers;
    @NonNull
    public final TextView mapTimestamp;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView sectionTitle;
    /**
     * Holds the current view model returned by getViewModel. It stays null until setViewModel is
     * given a value.
     */
    @Bindable
    public LocationDetailViewModel mViewModel;

    public ViewMapBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout hudBackground,
                             TextView mapLayers, TextView mapTimestamp, MapView mapView, TextView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hudBackground = hudBackground;
        this.mapLayers = mapLayers;
        this.mapTimestamp = mapTimestamp;
        this.mapView = mapView;
        this.sectionTitle = sectionTitle;
    }

    public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

    @Nullable
    public LocationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding ViewDataBinding creates for R.layout.view_map is of
        // this type.
        return (ViewMapBinding)ViewDataBinding.<ViewMapBinding>inflateInternal(inflater,R.layout.view_map, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view is created unattached and the
        // layout attributes on its root have no parent to resolve against.
        return (ViewMapBinding)ViewDataBinding.<ViewMapBinding>inflateInternal(inflater,R.layout.view_map, null, false, component);
    }

    @Deprecated
    public static ViewMapBinding bind(@NonNull View view, @Nullable Object component) {
        // With these argument types this call resolves to ViewDataBinding's static bind(Object,
        // View, int), not back to the two-argument bind above, so it does not recurse.
        return (ViewMapBinding)bind(component, view, R.layout.view_map);
    }
}
