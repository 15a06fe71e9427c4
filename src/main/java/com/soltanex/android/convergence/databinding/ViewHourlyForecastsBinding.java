/*
 * Holds the section title TextView and the RecyclerView of the view_hourly_forecasts layout
 * together with a LocationDetailViewModel reference, and offers static inflate and bind entry
 * points for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view model is written only through
 * the abstract setViewModel and read back through getViewModel.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public abstract class ViewHourlyForecastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hourlyForecastRecyclerView;

  @NonNull
  public final TextView sectionTitle;

  @Bindable
  public LocationDetailViewModel mViewModel;

  /**
   * Parameter order is RecyclerView then title, which a subclass must follow when it casts its
   * mapped slots.
   */
  public ViewHourlyForecastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hourlyForecastRecyclerView, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyForecastRecyclerView = hourlyForecastRecyclerView;
    this.sectionTitle = sectionTitle;
  }

  /**
   * A subclass decides what storing the model does; setVariable with the view-model id also routes
   * here.
   */
  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    // Returns whatever was last stored, so null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ViewHourlyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHourlyForecastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHourlyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHourlyForecastsBinding>inflateInternal(inflater, R.layout.view_hourly_forecasts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHourlyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root itself.
    return ViewDataBinding.<ViewHourlyForecastsBinding>inflateInternal(inflater, R.layout.view_hourly_forecasts, null, false, component);
  }

  public static ViewHourlyForecastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHourlyForecastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout.
    return (ViewHourlyForecastsBinding)bind(component, view, R.layout.view_hourly_forecasts);
  }
}
