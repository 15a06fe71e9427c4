/*
 * Declares the compact alerts list binding: a RecyclerView from view_compact_alerts and a
 * LocationDetailViewModel slot whose setter subclasses supply. The static inflate overloads all
 * end in inflateInternal with this layout id, and the bind overloads attach to a view that was
 * already inflated. Both default to DataBindingUtil's component when none is passed.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public abstract class ViewCompactAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertsRecyclerView;

  @Bindable
  public LocationDetailViewModel mViewModel;

  public ViewCompactAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alertsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsRecyclerView = alertsRecyclerView;
  }

  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCompactAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCompactAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompactAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCompactAlertsBinding>inflateInternal(inflater, R.layout.view_compact_alerts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCompactAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompactAlertsBinding>inflateInternal(inflater, R.layout.view_compact_alerts, root, attachToRoot, component);
  }

  public static ViewCompactAlertsBinding bind(@NonNull View view) {
    // Expects a view inflated from view_compact_alerts; the library lookup uses that layout id
    // before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompactAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCompactAlertsBinding)bind(component, view, R.layout.view_compact_alerts);
  }
}
