/*
 * Holds typed references to the six views of the seek bar setting layout and offers static ways to
 * get a binding for it. Each inflate overload ends in inflateInternal with the
 * view_alert_seekbar_setting resource. Each bind overload casts the result of ViewDataBinding.bind
 * for that same resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which a subclass calls with views already found in the tree.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewAlertSeekbarSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView seekBarTitle;

  @NonNull
  public final TextView valueTitle;

  /**
   * Views arrive in name order, not layout order, and are stored as given; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ViewAlertSeekbarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton minusButton, ImageButton plusButton, SeekBar seekBar, LinearLayout seekBarLayout,
      TextView seekBarTitle, TextView valueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.seekBarTitle = seekBarTitle;
    this.valueTitle = valueTitle;
  }

  @NonNull
  public static ViewAlertSeekbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSeekbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSeekbarSettingBinding>inflateInternal(inflater, R.layout.view_alert_seekbar_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertSeekbarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertSeekbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlertSeekbarSettingBinding>inflateInternal(inflater, R.layout.view_alert_seekbar_setting, null, false, component);
  }

  /**
   * Expects a view inflated from view_alert_seekbar_setting, since the cast assumes the returned
   * binding is of this type.
   */
  public static ViewAlertSeekbarSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertSeekbarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlertSeekbarSettingBinding)bind(component, view, R.layout.view_alert_seekbar_setting);
  }
}
