/*
 * Gives typed fields for three text views of the view_variable_data layout (the date, time and
 * value label) and static bind and inflate entry points for that layout. Each entry point ends in
 * ViewDataBinding's bind or inflateInternal with the layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewVariableDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView valueTextLabel;

  /**
   * Stores the three views located by a subclass; they are final, so they cannot be swapped after
   * construction.
   */
  public ViewVariableDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, TextView timeTextView, TextView valueTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
    this.valueTextLabel = valueTextLabel;
  }

  public static ViewVariableDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVariableDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper creates the binding class registered for view_variable_data, so the cast holds
    // only for views inflated from that layout.
    return (ViewVariableDataBinding)bind(component, view, R.layout.view_variable_data);
  }

  @NonNull
  public static ViewVariableDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVariableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVariableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVariableDataBinding)inflateInternal(inflater, R.layout.view_variable_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVariableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVariableDataBinding)inflateInternal(inflater, R.layout.view_variable_data, null, false, component);
  }
}
