/*
 * Gives typed access to the view_expired_alerts layout: a section title TextView and the
 * RecyclerView of expired alerts. The constructor stores both views. The inflate and bind
 * overloads that take no component supply DataBindingUtil's default component and finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

/**
 * view_expired_alerts: the title and list of expired alerts.
 */
public abstract class ViewExpiredAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expiredAlertsRecyclerView;

  /**
   * Holds the view with id R.id.section_title; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView sectionTitle;

  public ViewExpiredAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView expiredAlertsRecyclerView, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredAlertsRecyclerView = expiredAlertsRecyclerView;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static ViewExpiredAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExpiredAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form with the default component: there is no parent, and
    // the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpiredAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpiredAlertsBinding>inflateInternal(inflater, R.layout.view_expired_alerts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewExpiredAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpiredAlertsBinding>inflateInternal(inflater, R.layout.view_expired_alerts, root, attachToRoot, component);
  }

  public static ViewExpiredAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpiredAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view_expired_alerts root instead of inflating a new one.
    return (ViewExpiredAlertsBinding)bind(component, view, R.layout.view_expired_alerts);
  }
}
