/*
 * Base type for the map-switch row's binding. It exposes no views, so its use is to inflate or
 * wrap R.layout.listitem_map_switch through the base class and reach the root view. The overloads
 * without a component fill in DataBindingUtil's default and delegate to the two that take one.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * listitem_map_switch: no view of this layout is read by id.
 */
public abstract class ListitemMapSwitchBinding extends ViewDataBinding {
  /**
   * Only passes the root and the field count on, as there are no view fields to store.
   */
  public ListitemMapSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemMapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's layout_ attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static ListitemMapSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMapSwitchBinding>inflateInternal(inflater, R.layout.listitem_map_switch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemMapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMapSwitchBinding>inflateInternal(inflater, R.layout.listitem_map_switch, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row with the default component.
   */
  public static ListitemMapSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMapSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMapSwitchBinding)bind(component, view, R.layout.listitem_map_switch);
  }
}
