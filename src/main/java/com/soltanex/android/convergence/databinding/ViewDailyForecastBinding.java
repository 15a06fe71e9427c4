/*
 * Gives typed access to the eight views of the view_daily_forecast layout, plus factory methods
 * that create a binding for it or attach one to an existing view. The inflate overloads that take
 * no component pass DataBindingUtil's default component to the deprecated forms. Those forms hand
 * this layout's id to ViewDataBinding.inflateInternal. The bind overloads work the same way
 * through ViewDataBinding.bind. The constructor stores each view once, so the fields stay fixed
 * for the life of the binding.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * view_daily_forecast: one day: day and date, condition icon, chance and amount of precipitation,
 * high and low.
 */
public abstract class ViewDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView pop;

  @NonNull
  public final LinearLayout popHolder;

  @NonNull
  public final TextView precipAmountTextView;

  /**
   * The generated subclass looks the views up and passes them in; it passes 0 for _localFieldCount
   * because the layout observes no fields.
   */
  public ViewDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView conditionIcon, TextView dateView, TextView day, TextView high, TextView low, TextView pop, LinearLayout popHolder, TextView precipAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionIcon = conditionIcon;
    this.dateView = dateView;
    this.day = day;
    this.high = high;
    this.low = low;
    this.pop = pop;
    this.popHolder = popHolder;
    this.precipAmountTextView = precipAmountTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds
   * binding.getRoot() itself; with true, the new view is added to root.
   */
  @NonNull
  public static ViewDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached and its
    // layout parameters are not resolved against a parent.
    return ViewDataBinding.<ViewDailyForecastBinding>inflateInternal(inflater, R.layout.view_daily_forecast, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDailyForecastBinding>inflateInternal(inflater, R.layout.view_daily_forecast, root, attachToRoot, component);
  }

  public static ViewDailyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_daily_forecast layout for the cast to this
    // class to match the binding the library returns.
    return (ViewDailyForecastBinding)bind(component, view, R.layout.view_daily_forecast);
  }
}
