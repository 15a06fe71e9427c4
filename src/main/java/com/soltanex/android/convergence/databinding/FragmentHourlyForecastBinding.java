/*
 * Gives typed access to the tab strip and the ExcelPanel table of layout fragment_hourly_forecast,
 * and creates a binding in one of two ways: by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_hourly_forecast. Every bind overload ends in ViewDataBinding.bind with the
 * same layout id, and the library then picks the concrete subclass for that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() in its place.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;
import com.google.android.material.tabs.TabLayout;
import com.soltanex.android.convergence.R;

/**
 * fragment_hourly_forecast: the tabs and the forecast table below them.
 */
public abstract class FragmentHourlyForecastBinding extends ViewDataBinding {
  @NonNull
  public final ExcelPanel contentContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * Both view references are final and are set only here, so each stays tied to the view found
   * when the binding was created. _localFieldCount tells the base class how many observable fields
   * it has to track.
   */
  public FragmentHourlyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, ExcelPanel contentContainer, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller has to add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHourlyForecastBinding>inflateInternal(inflater, R.layout.fragment_hourly_forecast, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHourlyForecastBinding>inflateInternal(inflater, R.layout.fragment_hourly_forecast, root, attachToRoot, component);
  }

  public static FragmentHourlyForecastBinding bind(@NonNull View view) {
    // bind does no inflation. It expects a view that is the root of an existing
    // fragment_hourly_forecast inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHourlyForecastBinding)bind(component, view, R.layout.fragment_hourly_forecast);
  }
}
