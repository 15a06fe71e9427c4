/*
 * Declares the compact alert row binding: a bar view, a headline, and an alert count inside its
 * holder, all found in view_compact_alert and kept as final fields. It has no variables, so
 * callers fill the views directly. The inflate and bind overloads all reach inflateInternal or the
 * library's bind with this layout id, using the default component unless one is supplied.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewCompactAlertBinding extends ViewDataBinding {
  @NonNull
  public final View colorBarView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextView numAlertsCount;

  @NonNull
  public final LinearLayout numAlertsHolder;

  /**
   * Fields are assigned once here from views the subclass has already cast from the bindings
   * array, so each final field is fixed for the binding's life.
   */
  public ViewCompactAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorBarView, TextView headlineTextView, TextView numAlertsCount,
      LinearLayout numAlertsHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBarView = colorBarView;
    this.headlineTextView = headlineTextView;
    this.numAlertsCount = numAlertsCount;
    this.numAlertsHolder = numAlertsHolder;
  }

  @NonNull
  public static ViewCompactAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCompactAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompactAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCompactAlertBinding>inflateInternal(inflater, R.layout.view_compact_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCompactAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompactAlertBinding>inflateInternal(inflater, R.layout.view_compact_alert, root, attachToRoot, component);
  }

  public static ViewCompactAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompactAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating a new one; the library
    // result is cast to this class.
    return (ViewCompactAlertBinding)bind(component, view, R.layout.view_compact_alert);
  }
}
