/*
 * Declares the view fields of the alert-settings fragment layout, which are a RecyclerView, a
 * ProgressBar and a ConstraintLayout, plus the static ways to create a binding for it. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_alert_settings. Every bind
 * overload ends in the library's bind with that same layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views
 * and passes them to the constructor.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

public abstract class FragmentAlertSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track, and the subclass passes 0.
   */
  public FragmentAlertSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView containerRecyclerView, ProgressBar loadingProgress,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRecyclerView = containerRecyclerView;
    this.loadingProgress = loadingProgress;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the caller's parent. When attachToRoot is false the parent only supplies
    // layout params, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertSettingsBinding>inflateInternal(inflater, R.layout.fragment_alert_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertSettingsBinding>inflateInternal(inflater, R.layout.fragment_alert_settings, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_alert_settings. The result of the
   * library bind call is cast to this type.
   */
  public static FragmentAlertSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertSettingsBinding)bind(component, view, R.layout.fragment_alert_settings);
  }
}
