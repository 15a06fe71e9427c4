/*
 * Base type for the map-style row's binding, exposing three radio buttons as final fields. Its
 * static inflate and bind methods load or wrap R.layout.listitem_map_style through the base class.
 * The overloads without a component fill in DataBindingUtil's default before delegating.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * listitem_map_style: one radio button per map type.
 */
public abstract class ListitemMapStyleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton defaultRadioButton;

  @NonNull
  public final RadioButton satelliteRadioButton;

  @NonNull
  public final RadioButton terrainRadioButton;

  /**
   * The subclass supplies the buttons from the slots it mapped. The root group itself is not
   * exposed here.
   */
  public ListitemMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton defaultRadioButton, RadioButton satelliteRadioButton, RadioButton terrainRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultRadioButton = defaultRadioButton;
    this.satelliteRadioButton = satelliteRadioButton;
    this.terrainRadioButton = terrainRadioButton;
  }

  /**
   * When attachToRoot is true the row is added to root at once. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ListitemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the given component, which is passed to inflateInternal as it
   * stands.
   */
  @NonNull
  @Deprecated
  public static ListitemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMapStyleBinding>inflateInternal(inflater, R.layout.listitem_map_style, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMapStyleBinding>inflateInternal(inflater, R.layout.listitem_map_style, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListitemMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMapStyleBinding)bind(component, view, R.layout.listitem_map_style);
  }
}
