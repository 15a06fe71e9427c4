/*
 * Gives typed access to the send-log button and the version text of fragment_support. Bindings are
 * created either by inflating that layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_support, or by wrapping an existing root view through ViewDataBinding.bind.
 * The library resolves the concrete subclass from the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * fragment_support: the version line and the send-log button.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendLog;

  @NonNull
  public final TextView versionInfo;

  /**
   * Both references are final and set only here. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSendLog, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendLog = buttonSendLog;
    this.versionInfo = versionInfo;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    // Expects the root of a view tree already inflated from fragment_support and does no
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for R.layout.fragment_support to this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
