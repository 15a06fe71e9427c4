/*
 * Base type for the weather-variable detail screen's binding. It holds the chart and the optional
 * list as final fields. Its static inflate and bind methods load or wrap
 * R.layout.fragment_weather_variable_detail through the base class, which builds the binding that
 * matches the layout variant actually inflated. The overloads without a component pass
 * DataBindingUtil's default one down to the two overloads that do the work.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.soltanex.android.convergence.R;

/**
 * fragment_weather_variable_detail: the chart, and on screens at least 470dp high the list of
 * values below it (so variableRecyclerView is null on lower screens).
 */
public abstract class FragmentWeatherVariableDetailBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chartView;

  @Nullable
  public final RecyclerView variableRecyclerView;

  /**
   * The root given here stays the binding's root view. chartView is marked non-null, while
   * variableRecyclerView receives null from the variant whose layout has no list.
   */
  public FragmentWeatherVariableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CombinedChart chartView, RecyclerView variableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.variableRecyclerView = variableRecyclerView;
  }

  @NonNull
  public static FragmentWeatherVariableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherVariableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherVariableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherVariableDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_variable_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherVariableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherVariableDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_variable_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentWeatherVariableDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherVariableDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeatherVariableDetailBinding)bind(component, view, R.layout.fragment_weather_variable_detail);
  }
}
