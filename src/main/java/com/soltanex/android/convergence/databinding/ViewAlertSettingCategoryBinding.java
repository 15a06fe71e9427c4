/*
 * Holds typed references to the five views of the setting category layout, headed by a CardView,
 * and gives static entry points to inflate or bind it. Every inflate overload reaches
 * inflateInternal with the view_alert_setting_category resource. Every bind overload casts
 * ViewDataBinding.bind for that resource. DataBindingUtil.getDefaultComponent() fills in when no
 * component is given. The final fields are set only in the constructor, which a subclass calls
 * after finding the views.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewAlertSettingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout iconBackgroundView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * The views come in name order and are stored as given; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ViewAlertSettingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout iconBackgroundView,
      ImageView iconImageView, LinearLayout nameContainer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconBackgroundView = iconBackgroundView;
    this.iconImageView = iconImageView;
    this.nameContainer = nameContainer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewAlertSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSettingCategoryBinding>inflateInternal(inflater, R.layout.view_alert_setting_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params.
    return ViewDataBinding.<ViewAlertSettingCategoryBinding>inflateInternal(inflater, R.layout.view_alert_setting_category, null, false, component);
  }

  public static ViewAlertSettingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertSettingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlertSettingCategoryBinding)bind(component, view, R.layout.view_alert_setting_category);
  }
}
