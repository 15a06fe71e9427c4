/*
 * Holds typed references to the two views of the switch setting layout, a Switch and its
 * LinearLayout container, and gives static ways to get a binding for it. Each inflate overload
 * reaches inflateInternal with view_alert_switch_setting. Each bind overload casts
 * ViewDataBinding.bind for that resource, filling in DataBindingUtil.getDefaultComponent() where
 * no component is given. A subclass constructor supplies both views, which are then fixed.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewAlertSwitchSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch settingsSwitch;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and both views are stored as given.
   */
  public ViewAlertSwitchSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch settingsSwitch, LinearLayout switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSwitch = settingsSwitch;
    this.switchLayout = switchLayout;
  }

  @NonNull
  public static ViewAlertSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSwitchSettingBinding>inflateInternal(inflater, R.layout.view_alert_switch_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached with no parent layout params.
    return ViewDataBinding.<ViewAlertSwitchSettingBinding>inflateInternal(inflater, R.layout.view_alert_switch_setting, null, false, component);
  }

  public static ViewAlertSwitchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertSwitchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlertSwitchSettingBinding)bind(component, view, R.layout.view_alert_switch_setting);
  }
}
