/*
 * Gives typed, non-null access to the two views of the fragment_notifications layout: a
 * RecyclerView and the SwipeRefreshLayout around it. It also holds a NotificationsViewModel
 * binding variable. inflate builds the tree from that layout, and bind wraps one that is already
 * inflated. Both forward to ViewDataBinding helpers keyed by R.layout.fragment_notifications,
 * using DataBindingUtil.getDefaultComponent() when no component is given. Subclasses supply
 * setViewModel, and getViewModel returns the field that setter writes.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notifictaionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  public NotificationsViewModel mViewModel;

  /**
   * Stores the two views; the view model is not a constructor argument and must be set afterwards.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notifictaionsRecyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifictaionsRecyclerView = notifictaionsRecyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notifications and returns the binding created for
    // its root.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller must attach the root.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; a view from another layout makes the cast fail.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    // Returns null if no view model was set.
    return mViewModel;
  }
}
