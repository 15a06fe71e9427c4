/*
 * Exposes the add-location button of location_list_header_layout and the static ways to obtain a
 * binding for that layout. The inflate overloads without a component forward to their deprecated
 * twins with DataBindingUtil's default component. Both deprecated inflate methods call
 * inflateInternal with this layout's id, and bind goes through the base class's bind with the same
 * id and casts the result. A subclass must find the button itself and pass it to the constructor.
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
 * location_list_header_layout: the list header with the add-location button.
 */
public abstract class LocationListHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addLocationButton;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks.
   */
  public LocationListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationButton = addLocationButton;
  }

  @NonNull
  public static LocationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<LocationListHeaderLayoutBinding>inflateInternal(inflater, R.layout.location_list_header_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LocationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationListHeaderLayoutBinding>inflateInternal(inflater, R.layout.location_list_header_layout, root, attachToRoot, component);
  }

  public static LocationListHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding of this type for the given root view.
    return (LocationListHeaderLayoutBinding)bind(component, view, R.layout.location_list_header_layout);
  }
}
