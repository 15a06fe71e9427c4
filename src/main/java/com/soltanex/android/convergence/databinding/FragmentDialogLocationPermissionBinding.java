/*
 * Gives typed access to the two buttons of fragment_dialog_location_permission and the ways to get
 * a binding for that layout. Every inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those pass
 * R.layout.fragment_dialog_location_permission to inflateInternal or bind, which build the
 * concrete binding and return it cast to this type.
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
 * fragment_dialog_location_permission: the buttons of the location permission dialog.
 */
public abstract class FragmentDialogLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final Button turnOnButton;

  /**
   * Both button references are fixed here; _localFieldCount is the observed field count, only
   * passed on to ViewDataBinding.
   */
  public FragmentDialogLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button noThanksButton, Button turnOnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThanksButton = noThanksButton;
    this.turnOnButton = turnOnButton;
  }

  @NonNull
  public static FragmentDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<FragmentDialogLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_dialog_location_permission, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_dialog_location_permission, root, attachToRoot, component);
  }

  public static FragmentDialogLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_dialog_location_permission, because its tag
    // picks the binding class.
    return (FragmentDialogLocationPermissionBinding)bind(component, view, R.layout.fragment_dialog_location_permission);
  }
}
