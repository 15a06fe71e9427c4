/*
 * Gives typed access to the view_daily_forecasts layout: its RecyclerView and a
 * LocationDetailViewModel variable. The subclass's setViewModel stores the view model in the
 * @Bindable field mViewModel, and getViewModel reads it back, returning null until one is set. The
 * inflate and bind overloads pass DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, together with this layout's id.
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

/**
 * view_daily_forecasts: the daily forecast section, a list of days.
 */
public abstract class ViewDailyForecastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyForecastRecyclerView;

  /**
   * Written only by setViewModel in the subclass; it stays null until then.
   */
  @Bindable
  public LocationDetailViewModel mViewModel;

  public ViewDailyForecastsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dailyForecastRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyForecastRecyclerView = dailyForecastRecyclerView;
  }

  /**
   * ViewDailyForecastsBindingImpl implements this; the same value can also arrive through
   * setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDailyForecastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ViewDailyForecastsBinding>inflateInternal(inflater, R.layout.view_daily_forecasts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDailyForecastsBinding>inflateInternal(inflater, R.layout.view_daily_forecasts, root, attachToRoot, component);
  }

  public static ViewDailyForecastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDailyForecastsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library looks up for view_daily_forecasts, so view must be the root of
    // that layout.
    return (ViewDailyForecastsBinding)bind(component, view, R.layout.view_daily_forecasts);
  }
}
