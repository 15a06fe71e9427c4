/*
 * Holds direct references to the views of the warning variant of the lightning range settings
 * layout. Like the plain settings screen, it has a map, a standalone text view, a container, the
 * top-level constraint layout, and warning, caution, advisory and time rows, each with a title,
 * value, minus button, seek bar and plus button. In place of a progress bar it has an apply
 * button. The static inflate methods build a new hierarchy from
 * R.layout.fragment_lightning_range_settings_warning, and bind wraps an existing one. Both routes
 * go through ViewDataBinding, and the final fields are set once in the constructor.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;
import com.google.android.gms.maps.MapView;

/**
 * Abstract, so instances are obtained through inflate or bind, never through a direct constructor
 * call.
 */
public abstract class FragmentLightningRangeSettingsWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton advisoryMinusButton;

  @NonNull
  public final ImageButton advisoryPlusButton;

  @NonNull
  public final SeekBar advisorySeekBar;

  @NonNull
  public final TextView advisoryTitle;

  @NonNull
  public final TextView advisoryValue;

  /**
   * The only widget here that the plain settings binding lacks, taking the slot that the progress
   * bar holds there.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageButton cautionMinusButton;

  @NonNull
  public final ImageButton cautionPlusButton;

  @NonNull
  public final SeekBar cautionSeekBar;

  @NonNull
  public final TextView cautionTitle;

  @NonNull
  public final TextView cautionValue;

  @NonNull
  public final LinearLayout container;

  /**
   * This MapView needs the host's lifecycle callbacks forwarded to it by the binding's owner
   * before it renders.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton timeMinusButton;

  @NonNull
  public final ImageButton timePlusButton;

  @NonNull
  public final SeekBar timeSeekBar;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageButton warningMinusButton;

  @NonNull
  public final ImageButton warningPlusButton;

  @NonNull
  public final SeekBar warningSeekBar;

  @NonNull
  public final TextView warningTextView;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final TextView warningValue;

  /**
   * There are 25 view parameters in alphabetical field order, with applyButton sixth, so callers
   * must match this exact order for each field to receive the right widget.
   */
  public FragmentLightningRangeSettingsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton advisoryMinusButton, ImageButton advisoryPlusButton,
      SeekBar advisorySeekBar, TextView advisoryTitle, TextView advisoryValue, Button applyButton,
      ImageButton cautionMinusButton, ImageButton cautionPlusButton, SeekBar cautionSeekBar,
      TextView cautionTitle, TextView cautionValue, LinearLayout container, MapView mapView,
      ImageButton timeMinusButton, ImageButton timePlusButton, SeekBar timeSeekBar,
      TextView timeTitle, TextView timeValue, ConstraintLayout topLayout,
      ImageButton warningMinusButton, ImageButton warningPlusButton, SeekBar warningSeekBar,
      TextView warningTextView, TextView warningTitle, TextView warningValue) {
    // _localFieldCount tells the base how many observable fields to track; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryMinusButton = advisoryMinusButton;
    this.advisoryPlusButton = advisoryPlusButton;
    this.advisorySeekBar = advisorySeekBar;
    this.advisoryTitle = advisoryTitle;
    this.advisoryValue = advisoryValue;
    this.applyButton = applyButton;
    this.cautionMinusButton = cautionMinusButton;
    this.cautionPlusButton = cautionPlusButton;
    this.cautionSeekBar = cautionSeekBar;
    this.cautionTitle = cautionTitle;
    this.cautionValue = cautionValue;
    this.container = container;
    this.mapView = mapView;
    this.timeMinusButton = timeMinusButton;
    this.timePlusButton = timePlusButton;
    this.timeSeekBar = timeSeekBar;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.topLayout = topLayout;
    this.warningMinusButton = warningMinusButton;
    this.warningPlusButton = warningPlusButton;
    this.warningSeekBar = warningSeekBar;
    this.warningTextView = warningTextView;
    this.warningTitle = warningTitle;
    this.warningValue = warningValue;
  }

  /**
   * Usual entry point with the default binding component. When attachToRoot is true, the inflated
   * views are added to root; a null root means no parent layout params are applied.
   */
  @NonNull
  public static FragmentLightningRangeSettingsWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightningRangeSettingsWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the warning-variant layout id and returns the binding that belongs
    // to the new root.
    return ViewDataBinding.<FragmentLightningRangeSettingsWarningBinding>inflateInternal(inflater, R.layout.fragment_lightning_range_settings_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightningRangeSettingsWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // container and supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightningRangeSettingsWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLightningRangeSettingsWarningBinding>inflateInternal(inflater, R.layout.fragment_lightning_range_settings_warning, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the warning layout, with the default component,
   * instead of inflating again.
   */
  public static FragmentLightningRangeSettingsWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightningRangeSettingsWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding by layout id; the cast assumes the view came from this
    // layout and not from the plain settings layout.
    return (FragmentLightningRangeSettingsWarningBinding)bind(component, view, R.layout.fragment_lightning_range_settings_warning);
  }
}
