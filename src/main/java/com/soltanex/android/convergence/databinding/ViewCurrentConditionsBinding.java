/*
 * Declares the current conditions binding for view_current_conditions: twenty-five views kept as
 * final fields plus a LocationDetailViewModel slot. The constructor takes each view in
 * alphabetical order of its name and assigns it once, and subclasses supply setViewModel. The
 * static inflate and bind overloads all route through the library with this layout id, using the
 * default component when none is given, and cast the result to this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public abstract class ViewCurrentConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionsDescription;

  @NonNull
  public final ImageView conditionsIconsView;

  @NonNull
  public final LinearLayout currentConditionsView;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView feelsLikeTextView;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView pop;

  @NonNull
  public final LinearLayout popHolder;

  @NonNull
  public final LinearLayout precipAmountHolder;

  @NonNull
  public final ImageView precipAmountIcon;

  @NonNull
  public final TextView precipAmountTextView;

  @NonNull
  public final ImageView sunriseIcon;

  @NonNull
  public final TextView sunriseTextView;

  @NonNull
  public final ImageView sunsetIcon;

  @NonNull
  public final TextView sunsetTextView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView umbrellaIcon;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final TextView wetBulbTextView;

  @NonNull
  public final TextView wind;

  @NonNull
  public final ImageView windArrow;

  @NonNull
  public final ImageView windIcon;

  /**
   * Nothing here writes mViewModel; it only changes through a subclass's setViewModel and is read
   * back via getViewModel.
   */
  @Bindable
  public LocationDetailViewModel mViewModel;

  /**
   * Argument order matters because many parameters share a type: eleven TextViews, nine
   * ImageViews, three LinearLayouts and two Views. Swapping two of the same type still compiles
   * and wires the wrong view into a field.
   */
  public ViewCurrentConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conditionsDescription, ImageView conditionsIconsView,
      LinearLayout currentConditionsView, View divider1, View divider2, ImageView downArrow,
      TextView feelsLikeTextView, TextView high, TextView low, TextView pop,
      LinearLayout popHolder, LinearLayout precipAmountHolder, ImageView precipAmountIcon,
      TextView precipAmountTextView, ImageView sunriseIcon, TextView sunriseTextView,
      ImageView sunsetIcon, TextView sunsetTextView, TextView temp, ImageView umbrellaIcon,
      ImageView upArrow, TextView wetBulbTextView, TextView wind, ImageView windArrow,
      ImageView windIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsDescription = conditionsDescription;
    this.conditionsIconsView = conditionsIconsView;
    this.currentConditionsView = currentConditionsView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downArrow = downArrow;
    this.feelsLikeTextView = feelsLikeTextView;
    this.high = high;
    this.low = low;
    this.pop = pop;
    this.popHolder = popHolder;
    this.precipAmountHolder = precipAmountHolder;
    this.precipAmountIcon = precipAmountIcon;
    this.precipAmountTextView = precipAmountTextView;
    this.sunriseIcon = sunriseIcon;
    this.sunriseTextView = sunriseTextView;
    this.sunsetIcon = sunsetIcon;
    this.sunsetTextView = sunsetTextView;
    this.temp = temp;
    this.umbrellaIcon = umbrellaIcon;
    this.upArrow = upArrow;
    this.wetBulbTextView = wetBulbTextView;
    this.wind = wind;
    this.windArrow = windArrow;
    this.windIcon = windIcon;
  }

  /**
   * Abstract so the subclass controls whether a new model marks bindings dirty and triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCurrentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCurrentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentConditionsBinding>inflateInternal(inflater, R.layout.view_current_conditions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCurrentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, so the layout id is set
    // only there.
    return ViewDataBinding.<ViewCurrentConditionsBinding>inflateInternal(inflater, R.layout.view_current_conditions, root, attachToRoot, component);
  }

  public static ViewCurrentConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout; the library keys the lookup by layout id.
    return (ViewCurrentConditionsBinding)bind(component, view, R.layout.view_current_conditions);
  }
}
