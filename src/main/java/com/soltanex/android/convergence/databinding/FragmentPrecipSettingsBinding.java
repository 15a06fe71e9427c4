/*
 * Gives typed access to the views of fragment_precip_settings: the ConstraintLayout root, the
 * spinners for lead time, type and level with their labels, and the loading indicator. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_precip_settings. The bind overloads wrap an existing root view through
 * ViewDataBinding.bind, and the library resolves the concrete subclass for the layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * fragment_precip_settings: a label and a spinner for each of lead time, type and level, and the
 * loading indicator.
 */
public abstract class FragmentPrecipSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner leadTimeSpinner;

  @NonNull
  public final TextView leadTimeTextView;

  @NonNull
  public final Spinner levelSpinner;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView typeTextView;

  /**
   * topLayout is the root view itself, passed in alongside its children. Like the other
   * references, it is final and set only here. Arguments arrive in name order, so each view has to
   * be matched to its parameter name, not to its position in the layout.
   */
  public FragmentPrecipSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner leadTimeSpinner, TextView leadTimeTextView, Spinner levelSpinner, TextView levelTextView, ProgressBar loadingProgress, ConstraintLayout topLayout, Spinner typeSpinner, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadTimeSpinner = leadTimeSpinner;
    this.leadTimeTextView = leadTimeTextView;
    this.levelSpinner = levelSpinner;
    this.levelTextView = levelTextView;
    this.loadingProgress = loadingProgress;
    this.topLayout = topLayout;
    this.typeSpinner = typeSpinner;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static FragmentPrecipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only provides the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrecipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrecipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root ConstraintLayout gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentPrecipSettingsBinding>inflateInternal(inflater, R.layout.fragment_precip_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrecipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrecipSettingsBinding>inflateInternal(inflater, R.layout.fragment_precip_settings, root, attachToRoot, component);
  }

  public static FragmentPrecipSettingsBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_precip_settings and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrecipSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for R.layout.fragment_precip_settings to this
    // type.
    return (FragmentPrecipSettingsBinding)bind(component, view, R.layout.fragment_precip_settings);
  }
}
