/*
 * Declares the data-binding holder for the fragment_dialog_notification_permission layout: an
 * image, two text views and two controls, one a TextView and one a Button. Every factory goes
 * through ViewDataBinding or DataBindingUtil, which choose the concrete object for the layout, so
 * this abstract type exposes only the child fields. The overloads that take a component are
 * deprecated; the others pass in DataBindingUtil's default component.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public abstract class FragmentDialogNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button turnOnButton;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the five views are kept as given,
   * and this constructor does not check them for null.
   */
  public FragmentDialogNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView noThanksButton, TextView textView2,
      TextView textView3, Button turnOnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.noThanksButton = noThanksButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.turnOnButton = turnOnButton;
  }

  @Deprecated
  @NonNull
  public static FragmentDialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding with the caller's component. root and
    // attachToRoot have the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentDialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_dialog_notification_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null root and no attaching, so the tree is created
    // detached.
    return ViewDataBinding.<FragmentDialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_dialog_notification_permission, null, false, component);
  }

  @NonNull
  public static FragmentDialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers avoid the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogNotificationPermissionBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the view as this layout with the given component, then casts
    // the result to this type.
    return (FragmentDialogNotificationPermissionBinding)bind(component, view, R.layout.fragment_dialog_notification_permission);
  }
}
