/*
 * Exposes the footerTitle text of view_alert_footer_setting and the static inflate and bind entry
 * points for it. The overloads without a component forward to deprecated variants with
 * DataBindingUtil's default component. Those variants call inflateInternal with this layout id,
 * and bind casts the base class's result for the same id. A subclass finds the TextView and passes
 * it to the constructor.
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
 * view_alert_footer_setting: the footer text under an alert setting group.
 */
public abstract class ViewAlertFooterSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTitle;

  public ViewAlertFooterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTitle = footerTitle;
  }

  @NonNull
  public static ViewAlertFooterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlertFooterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer is returned unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertFooterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlertFooterSettingBinding>inflateInternal(inflater, R.layout.view_alert_footer_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlertFooterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertFooterSettingBinding>inflateInternal(inflater, R.layout.view_alert_footer_setting, root, attachToRoot, component);
  }

  public static ViewAlertFooterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertFooterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id selecting a binding of this type.
    return (ViewAlertFooterSettingBinding)bind(component, view, R.layout.view_alert_footer_setting);
  }
}
