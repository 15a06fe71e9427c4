/*
 * Gives typed access to the three text views of the view_expired_alert layout, with factory
 * methods to create or attach its binding. The overloads that take no component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The constructor stores each view once.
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

/**
 * view_expired_alert: an expired alert: headline, message and expiration.
 */
public abstract class ViewExpiredAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView expirationTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * The view parameters are in alphabetical order by field, not layout order, so
   * ViewExpiredAlertBindingImpl passes slots 3, 1 and 2 in that sequence.
   */
  public ViewExpiredAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expirationTextView, TextView headlineTextView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expirationTextView = expirationTextView;
    this.headlineTextView = headlineTextView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static ViewExpiredAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExpiredAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpiredAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpiredAlertBinding>inflateInternal(inflater, R.layout.view_expired_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewExpiredAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpiredAlertBinding>inflateInternal(inflater, R.layout.view_expired_alert, root, attachToRoot, component);
  }

  public static ViewExpiredAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpiredAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_expired_alert layout for the returned binding to match this
    // class.
    return (ViewExpiredAlertBinding)bind(component, view, R.layout.view_expired_alert);
  }
}
