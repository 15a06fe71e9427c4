/*
 * Holds direct references to the views of the lightning range settings layout so callers can reach
 * them without findViewById. The layout has a map, a standalone text view, a container, a progress
 * bar and the top-level constraint layout. It also has four rows (warning, caution, advisory and
 * time), each with a title, a value, a minus button, a seek bar and a plus button. The static
 * inflate methods create a new hierarchy from R.layout.fragment_lightning_range_settings, and bind
 * wraps one that already exists; both go through ViewDataBinding, which returns the object that
 * fills these fields. Every field is final and set once, so a binding always points at the views
 * of the single hierarchy it was built for.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Abstract, so instances come only from inflate or bind, never from a direct constructor call
 * here.
 */
public abstract class FragmentLightningRangeSettingsBinding extends ViewDataBinding {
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

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A MapView only draws once its owner forwards the host's lifecycle callbacks to it, so whoever
   * holds this binding must do that.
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
   * There are 25 view parameters in alphabetical field order, not layout order, so a caller must
   * pass the views in exactly this sequence or the fields point at the wrong widgets.
   */
  public FragmentLightningRangeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton advisoryMinusButton, ImageButton advisoryPlusButton,
      SeekBar advisorySeekBar, TextView advisoryTitle, TextView advisoryValue,
      ImageButton cautionMinusButton, ImageButton cautionPlusButton, SeekBar cautionSeekBar,
      TextView cautionTitle, TextView cautionValue, LinearLayout container,
      ProgressBar loadingProgress, MapView mapView, ImageButton timeMinusButton,
      ImageButton timePlusButton, SeekBar timeSeekBar, TextView timeTitle, TextView timeValue,
      ConstraintLayout topLayout, ImageButton warningMinusButton, ImageButton warningPlusButton,
      SeekBar warningSeekBar, TextView warningTextView, TextView warningTitle,
      TextView warningValue) {
    // _localFieldCount sizes the base class's table of watched observable fields; the concrete
    // subclass passes 0 because this layout watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryMinusButton = advisoryMinusButton;
    this.advisoryPlusButton = advisoryPlusButton;
    this.advisorySeekBar = advisorySeekBar;
    this.advisoryTitle = advisoryTitle;
    this.advisoryValue = advisoryValue;
    this.cautionMinusButton = cautionMinusButton;
    this.cautionPlusButton = cautionPlusButton;
    this.cautionSeekBar = cautionSeekBar;
    this.cautionTitle = cautionTitle;
    this.cautionValue = cautionValue;
    this.container = container;
    this.loadingProgress = loadingProgress;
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
   * Main entry point, which uses the app-wide default binding component. With attachToRoot true
   * the new hierarchy is added to root. Root may be null, and then no parent-derived layout params
   * are applied.
   */
  @NonNull
  public static FragmentLightningRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightningRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id under root and returns the binding attached to
    // the result.
    return ViewDataBinding.<FragmentLightningRangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_lightning_range_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightningRangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is neither attached anywhere nor given parent layout
    // params; the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightningRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLightningRangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_lightning_range_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new hierarchy, using the default
   * component.
   */
  public static FragmentLightningRangeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightningRangeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id; the cast assumes the view was inflated from
    // this same layout.
    return (FragmentLightningRangeSettingsBinding)bind(component, view, R.layout.fragment_lightning_range_settings);
  }
}
