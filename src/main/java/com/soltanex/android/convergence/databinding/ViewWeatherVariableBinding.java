/*
 * Gives typed fields for a CombinedChart sparkline and two text views of the view_weather_variable
 * layout, and holds the WeatherVariableRow that the layout displays. The row is set only through
 * the abstract setWeatherVariable, which the implementation uses to mark the binding dirty and
 * schedule a rebind. getWeatherVariable returns the last row set. The static bind and inflate
 * entry points end in ViewDataBinding's bind or inflateInternal with this layout id.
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

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.WeatherVariableRow;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class ViewWeatherVariableBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart sparkLineView;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView variable;

  /**
   * The last row passed to setWeatherVariable, null until one is set. A null row shows both text
   * views as empty.
   */
  @Bindable
  public WeatherVariableRow mWeatherVariable;

  public ViewWeatherVariableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart sparkLineView, TextView value, TextView variable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sparkLineView = sparkLineView;
    this.value = value;
    this.variable = variable;
  }

  /**
   * Implementations store the row and schedule a rebind. Its display name and value reach the text
   * views on the next executeBindings, not at once.
   */
  public abstract void setWeatherVariable(@Nullable WeatherVariableRow weatherVariable);

  @Nullable
  public WeatherVariableRow getWeatherVariable() {
    return mWeatherVariable;
  }

  public static ViewWeatherVariableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherVariableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWeatherVariableBinding)bind(component, view, R.layout.view_weather_variable);
  }

  @NonNull
  public static ViewWeatherVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeatherVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWeatherVariableBinding)inflateInternal(inflater, R.layout.view_weather_variable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeatherVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWeatherVariableBinding)inflateInternal(inflater, R.layout.view_weather_variable, null, false, component);
  }
}
