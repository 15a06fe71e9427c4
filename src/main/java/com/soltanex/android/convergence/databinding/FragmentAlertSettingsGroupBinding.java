/*
 * Declares the one view field of the alert-settings group fragment layout, a RecyclerView, and the
 * static ways to build its binding. inflate calls end in inflateInternal with
 * R.layout.fragment_alert_settings_group, and bind calls end in the library's bind with the same
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

public abstract class FragmentAlertSettingsGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView containerRecyclerView;

  /**
   * Keeps the RecyclerView that the subclass resolved. _localFieldCount is passed through to
   * ViewDataBinding, and the subclass gives 0.
   */
  public FragmentAlertSettingsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView containerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRecyclerView = containerRecyclerView;
  }

  @NonNull
  public static FragmentAlertSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertSettingsGroupBinding>inflateInternal(inflater, R.layout.fragment_alert_settings_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertSettingsGroupBinding>inflateInternal(inflater, R.layout.fragment_alert_settings_group, null, false, component);
  }

  /**
   * For a view already inflated from fragment_alert_settings_group. The result is cast to this
   * type.
   */
  public static FragmentAlertSettingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertSettingsGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertSettingsGroupBinding)bind(component, view, R.layout.fragment_alert_settings_group);
  }
}
