/*
 * Gives typed fields for the section title, its holder layout and a RecyclerView of the
 * view_weather_variables layout, and holds a LocationDetailViewModel as the layout's bound
 * variable. The view model is set through the abstract setViewModel and read back by getViewModel.
 * The static bind and inflate entry points end in ViewDataBinding's bind or inflateInternal with
 * this layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public abstract class ViewWeatherVariablesBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout sectionTitleHolder;

  @NonNull
  public final RecyclerView weatherVariableRecyclerView;

  /**
   * The view model last passed to setViewModel, null until one is set.
   */
  @Bindable
  public LocationDetailViewModel mViewModel;

  /**
   * Stores the three views located by a subclass and leaves the view model field null.
   */
  public ViewWeatherVariablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle, LinearLayout sectionTitleHolder, RecyclerView weatherVariableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.sectionTitleHolder = sectionTitleHolder;
    this.weatherVariableRecyclerView = weatherVariableRecyclerView;
  }

  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewWeatherVariablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherVariablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_weather_variables, since the mapper
    // picks the binding class by this layout id.
    return (ViewWeatherVariablesBinding)bind(component, view, R.layout.view_weather_variables);
  }

  @NonNull
  public static ViewWeatherVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeatherVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWeatherVariablesBinding)inflateInternal(inflater, R.layout.view_weather_variables, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeatherVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is detached: no parent is given and attachToRoot is false.
    return (ViewWeatherVariablesBinding)inflateInternal(inflater, R.layout.view_weather_variables, null, false, component);
  }
}
