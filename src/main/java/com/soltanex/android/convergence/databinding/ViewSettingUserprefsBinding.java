/*
 * Gives typed fields for six views of the view_setting_userprefs layout (a spinner with its layout
 * and title, a switch with its layout, and an icon) and offers static bind and inflate entry
 * points. Each entry point ends in ViewDataBinding's bind or inflateInternal with this layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the constructor, so a binding always refers to the views of the hierarchy
 * it was made for.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewSettingUserprefsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final Switch switchPref;

  @NonNull
  public final ImageView userSettingIcon;

  /**
   * Receives views that a subclass has already located. _localFieldCount sizes the base class's
   * table of observed fields, and the Impl passes 0.
   */
  public ViewSettingUserprefsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, LinearLayout spinnerLayout, TextView spinnerTitle,
      LinearLayout switchLayout, Switch switchPref, ImageView userSettingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTitle = spinnerTitle;
    this.switchLayout = switchLayout;
    this.switchPref = switchPref;
    this.userSettingIcon = userSettingIcon;
  }

  public static ViewSettingUserprefsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingUserprefsBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper picks the binding class from the layout id, so the cast holds only
    // for views inflated from view_setting_userprefs.
    return (ViewSettingUserprefsBinding)bind(component, view, R.layout.view_setting_userprefs);
  }

  @NonNull
  public static ViewSettingUserprefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingUserprefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingUserprefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSettingUserprefsBinding)inflateInternal(inflater, R.layout.view_setting_userprefs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSettingUserprefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view group.
    return (ViewSettingUserprefsBinding)inflateInternal(inflater, R.layout.view_setting_userprefs, null, false, component);
  }
}
