/*
 * Exposes the header container and header text of view_alert_header_setting, and the static
 * inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those call inflateInternal with
 * this layout id, while bind casts the base class's result for the same id. A subclass supplies
 * both views in the constructor's order.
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

/**
 * view_alert_header_setting: the header row above an alert setting group.
 */
public abstract class ViewAlertHeaderSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTextView;

  /**
   * headerLayout comes before headerTextView, so subclasses must pass the container first.
   */
  public ViewAlertHeaderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static ViewAlertHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlertHeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header is returned unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlertHeaderSettingBinding>inflateInternal(inflater, R.layout.view_alert_header_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlertHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertHeaderSettingBinding>inflateInternal(inflater, R.layout.view_alert_header_setting, root, attachToRoot, component);
  }

  public static ViewAlertHeaderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertHeaderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id choosing a binding of this type for the view.
    return (ViewAlertHeaderSettingBinding)bind(component, view, R.layout.view_alert_header_setting);
  }
}
