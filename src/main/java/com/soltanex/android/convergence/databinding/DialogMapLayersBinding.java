/*
 * Gives typed access to the MapLayersRecyclerView of dialog_map_layers and the ways to get a
 * binding for that layout. Every inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads pass R.layout.dialog_map_layers to inflateInternal or bind, which build the concrete
 * binding and return it as this type.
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
import com.soltanex.android.convergence.maps.settings.MapLayersRecyclerView;

/**
 * dialog_map_layers: the list of map styles, options and layers is the whole dialog view.
 */
public abstract class DialogMapLayersBinding extends ViewDataBinding {
  @NonNull
  public final MapLayersRecyclerView layersRecyclerView;

  /**
   * _localFieldCount is the number of observed fields, passed on to ViewDataBinding; the list
   * reference is fixed for the life of the binding.
   */
  public DialogMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount, MapLayersRecyclerView layersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layersRecyclerView = layersRecyclerView;
  }

  @NonNull
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the list is detached and gets no container layout params.
    return ViewDataBinding.<DialogMapLayersBinding>inflateInternal(inflater, R.layout.dialog_map_layers, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<DialogMapLayersBinding>inflateInternal(inflater, R.layout.dialog_map_layers, root, attachToRoot, component);
  }

  public static DialogMapLayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from dialog_map_layers, because its tag picks the binding
    // class.
    return (DialogMapLayersBinding)bind(component, view, R.layout.dialog_map_layers);
  }
}
