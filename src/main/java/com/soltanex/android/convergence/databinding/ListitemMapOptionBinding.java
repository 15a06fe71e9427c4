/*
 * Base type for a map-option row's binding, exposing six views: a switch inside its own layout,
 * and a radio group with a title and a description inside another layout. The static inflate and
 * bind methods load or wrap R.layout.listitem_map_option through the base class. The overloads
 * without a component supply DataBindingUtil's default and delegate.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * listitem_map_option: an option row, shown either as a switch or as a titled radio group with a
 * description.
 */
public abstract class ListitemMapOptionBinding extends ViewDataBinding {
  @NonNull
  public final Switch optionSwitch;

  @NonNull
  public final TextView radioDescription;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radioGroupLayout;

  @NonNull
  public final TextView radioGroupTitle;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must pass each
   * view at the matching position. All six are stored as given.
   */
  public ListitemMapOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch optionSwitch, TextView radioDescription, RadioGroup radioGroup, LinearLayout radioGroupLayout, TextView radioGroupTitle, LinearLayout switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionSwitch = optionSwitch;
    this.radioDescription = radioDescription;
    this.radioGroup = radioGroup;
    this.radioGroupLayout = radioGroupLayout;
    this.radioGroupTitle = radioGroupTitle;
    this.switchLayout = switchLayout;
  }

  /**
   * When attachToRoot is true the row is added to root at once. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ListitemMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout_ attributes are not resolved until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMapOptionBinding>inflateInternal(inflater, R.layout.listitem_map_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemMapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMapOptionBinding>inflateInternal(inflater, R.layout.listitem_map_option, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated option row rather than inflating one.
   */
  public static ListitemMapOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMapOptionBinding)bind(component, view, R.layout.listitem_map_option);
  }
}
