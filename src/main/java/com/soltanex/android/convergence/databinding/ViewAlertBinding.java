/*
 * Exposes the four child views of view_alert and the static ways to inflate or bind that layout.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated variants. Those call inflateInternal with this layout id, and bind casts the base
 * class's result for the same id. Callers fill the colour bar, headline, message and expiration
 * through the public fields, which a subclass assigns in the constructor's order.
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
 * view_alert: a notification row: colour bar, headline, message and expiration.
 */
public abstract class ViewAlertBinding extends ViewDataBinding {
  @NonNull
  public final View colorBarView;

  @NonNull
  public final TextView expirationTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * The parameters are in alphabetical field order, which differs from the views' order in the
   * layout. Subclasses must pass them by position accordingly.
   */
  public ViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorBarView, TextView expirationTextView, TextView headlineTextView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBarView = colorBarView;
    this.expirationTextView = expirationTextView;
    this.headlineTextView = headlineTextView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns the root unattached, for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlertBinding>inflateInternal(inflater, R.layout.view_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertBinding>inflateInternal(inflater, R.layout.view_alert, root, attachToRoot, component);
  }

  public static ViewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type for the view.
    return (ViewAlertBinding)bind(component, view, R.layout.view_alert);
  }
}
