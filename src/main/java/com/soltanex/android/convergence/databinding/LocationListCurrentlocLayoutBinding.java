/*
 * Base type for the current-location row's binding, exposing its one button. The static inflate
 * and bind methods load or wrap R.layout.location_list_currentloc_layout through the base class.
 * The overloads without a component fill in DataBindingUtil's default and delegate.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * location_list_currentloc_layout: the current-location row; it is bound like the header, through
 * add_location_button.
 */
public abstract class LocationListCurrentlocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addLocationButton;

  /**
   * Stores the button passed in by whichever subclass binds this layout.
   */
  public LocationListCurrentlocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationButton = addLocationButton;
  }

  /**
   * When attachToRoot is true the row is added to root immediately. When it is false, root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static LocationListCurrentlocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's layout_ attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static LocationListCurrentlocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListCurrentlocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationListCurrentlocLayoutBinding>inflateInternal(inflater, R.layout.location_list_currentloc_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LocationListCurrentlocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationListCurrentlocLayoutBinding>inflateInternal(inflater, R.layout.location_list_currentloc_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LocationListCurrentlocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListCurrentlocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationListCurrentlocLayoutBinding)bind(component, view, R.layout.location_list_currentloc_layout);
  }
}
