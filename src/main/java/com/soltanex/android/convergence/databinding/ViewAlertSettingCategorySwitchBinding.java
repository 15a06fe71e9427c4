/*
 * Holds typed references to the five views of the switch variant of the setting category layout: a
 * card with an icon, a name container and a Switch. It also provides static ways to obtain a
 * binding. Each inflate overload ends in inflateInternal with view_alert_setting_category_switch,
 * and each bind overload casts ViewDataBinding.bind for that resource. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The final view fields are assigned once, in
 * the constructor a subclass calls.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewAlertSettingCategorySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch alertSwitch;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout iconBackgroundView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout nameContainer;

  /**
   * Views are passed in name order, alertSwitch first, and stored as given.
   */
  public ViewAlertSettingCategorySwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch alertSwitch, CardView cardView, FrameLayout iconBackgroundView,
      ImageView iconImageView, LinearLayout nameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSwitch = alertSwitch;
    this.cardView = cardView;
    this.iconBackgroundView = iconBackgroundView;
    this.iconImageView = iconImageView;
    this.nameContainer = nameContainer;
  }

  @NonNull
  public static ViewAlertSettingCategorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSettingCategorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSettingCategorySwitchBinding>inflateInternal(inflater, R.layout.view_alert_setting_category_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertSettingCategorySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSettingCategorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSettingCategorySwitchBinding>inflateInternal(inflater, R.layout.view_alert_setting_category_switch, null, false, component);
  }

  public static ViewAlertSettingCategorySwitchBinding bind(@NonNull View view) {
    // The view must come from this layout resource for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertSettingCategorySwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlertSettingCategorySwitchBinding)bind(component, view, R.layout.view_alert_setting_category_switch);
  }
}
