/*
 * Base type for a map-layer list row's binding, exposing the row's checkbox and label as final
 * fields. Its static inflate and bind methods load or wrap R.layout.listitem_map_layer through the
 * base class. The overloads without a component fill in DataBindingUtil's default and delegate to
 * the overloads that take one.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * listitem_map_layer: a layer name and its checkbox.
 */
public abstract class ListitemMapLayerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox layerCheckbox;

  @NonNull
  public final TextView layerLabel;

  /**
   * Stores the two views handed in by the subclass, which casts them from the slots mapBindings
   * filled.
   */
  public ListitemMapLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox layerCheckbox, TextView layerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerCheckbox = layerCheckbox;
    this.layerLabel = layerLabel;
  }

  /**
   * When attachToRoot is true the row is added to root at once. When it is false, root, if given,
   * only supplies layout parameters.
   */
  @NonNull
  public static ListitemMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMapLayerBinding>inflateInternal(inflater, R.layout.listitem_map_layer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMapLayerBinding>inflateInternal(inflater, R.layout.listitem_map_layer, root, attachToRoot, component);
  }

  /**
   * Wraps a row view already inflated from this layout, using the default component.
   */
  public static ListitemMapLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMapLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMapLayerBinding)bind(component, view, R.layout.listitem_map_layer);
  }
}
