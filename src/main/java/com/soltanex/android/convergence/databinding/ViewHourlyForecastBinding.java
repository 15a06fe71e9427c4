/*
 * Holds typed references to the nine id-bearing views of the view_hourly_forecast layout and
 * offers the static ways to obtain such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The class itself only
 * stores the views handed to its constructor; a concrete subclass finds them in the inflated tree
 * and supplies them.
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

public abstract class ViewHourlyForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView pop;

  @NonNull
  public final LinearLayout popHolder;

  @NonNull
  public final TextView precipAmountTextView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView wind;

  @NonNull
  public final ImageView windArrow;

  /**
   * Views arrive in field order, not in a subclass's binding-slot order, so a subclass must
   * reorder its mapped array to fit; swapping two arguments of the same type would still compile
   * but put the wrong view in a field.
   */
  public ViewHourlyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conditionIcon, TextView hour, ImageView imageView2, TextView pop,
      LinearLayout popHolder, TextView precipAmountTextView, TextView temp, TextView wind,
      ImageView windArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionIcon = conditionIcon;
    this.hour = hour;
    this.imageView2 = imageView2;
    this.pop = pop;
    this.popHolder = popHolder;
    this.precipAmountTextView = precipAmountTextView;
    this.temp = temp;
    this.wind = wind;
    this.windArrow = windArrow;
  }

  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, when
    // false root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHourlyForecastBinding>inflateInternal(inflater, R.layout.view_hourly_forecast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere; the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ViewHourlyForecastBinding>inflateInternal(inflater, R.layout.view_hourly_forecast, null, false, component);
  }

  public static ViewHourlyForecastBinding bind(@NonNull View view) {
    // The default component applies here, so any DataBindingComponent installed through
    // DataBindingUtil is used when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHourlyForecastBinding)bind(component, view, R.layout.view_hourly_forecast);
  }
}
