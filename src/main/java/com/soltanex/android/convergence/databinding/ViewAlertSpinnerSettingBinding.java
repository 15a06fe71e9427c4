/*
 * Holds typed references to the three views of the spinner setting layout (a title, a Spinner and
 * their LinearLayout container) and offers static ways to get a binding. The inflate overloads end
 * in inflateInternal with view_alert_spinner_setting. The bind overloads cast ViewDataBinding.bind
 * for the same resource, using DataBindingUtil.getDefaultComponent() when no component is passed.
 * The constructor, called by a subclass, sets the final fields once.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewAlertSpinnerSettingBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView spinnerTitle;

  /**
   * Views are given in name order: spinner, spinnerLayout, spinnerTitle.
   */
  public ViewAlertSpinnerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, LinearLayout spinnerLayout, TextView spinnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTitle = spinnerTitle;
  }

  @NonNull
  public static ViewAlertSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSpinnerSettingBinding>inflateInternal(inflater, R.layout.view_alert_spinner_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<ViewAlertSpinnerSettingBinding>inflateInternal(inflater, R.layout.view_alert_spinner_setting, null, false, component);
  }

  public static ViewAlertSpinnerSettingBinding bind(@NonNull View view) {
    // Only a view inflated from this layout yields a binding of this type for the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertSpinnerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlertSpinnerSettingBinding)bind(component, view, R.layout.view_alert_spinner_setting);
  }
}
