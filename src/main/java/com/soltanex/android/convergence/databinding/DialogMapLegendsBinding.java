/*
 * Gives typed access to the ViewPager of dialog_map_legends and the ways to get a binding for that
 * layout. Every inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those pass
 * R.layout.dialog_map_legends to inflateInternal or bind, which build the concrete binding and
 * return it as this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltanex.android.convergence.R;

/**
 * dialog_map_legends: a pager of legend images.
 */
public abstract class DialogMapLegendsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * _localFieldCount is the number of observed fields and is only passed on; the pager reference
   * is fixed for the binding's life.
   */
  public DialogMapLegendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static DialogMapLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the pager layout is detached and gets no container layout
    // params.
    return ViewDataBinding.<DialogMapLegendsBinding>inflateInternal(inflater, R.layout.dialog_map_legends, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogMapLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true.
    return ViewDataBinding.<DialogMapLegendsBinding>inflateInternal(inflater, R.layout.dialog_map_legends, root, attachToRoot, component);
  }

  public static DialogMapLegendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapLegendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from dialog_map_legends, since its tag picks the binding
    // class.
    return (DialogMapLegendsBinding)bind(component, view, R.layout.dialog_map_legends);
  }
}
