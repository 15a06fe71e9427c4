/*
 * Gives typed, non-null access to the five views of the fragment_map layout: a MapView, a
 * ViewPager of legends, and three ImageToggleButton views for animate, info and locate. inflate
 * builds the tree from that layout, and bind wraps an existing one. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). They forward to overloads that call
 * ViewDataBinding helpers keyed by R.layout.fragment_map. The constructor takes the views in a
 * fixed argument order and stores each one in its field.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltanex.android.application.gui.ImageToggleButton;
import com.soltanex.android.convergence.R;
import com.google.android.gms.maps.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageToggleButton animateButton;

  @NonNull
  public final ImageToggleButton infoButton;

  @NonNull
  public final ViewPager legendsPager;

  @NonNull
  public final ImageToggleButton locateButton;

  @NonNull
  public final MapView mapView;

  /**
   * The arguments are in a fixed order that callers must match; three of them share the
   * ImageToggleButton type, so swapping them would still compile.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageToggleButton animateButton, ImageToggleButton infoButton, ViewPager legendsPager,
      ImageToggleButton locateButton, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateButton = animateButton;
    this.infoButton = infoButton;
    this.legendsPager = legendsPager;
    this.locateButton = locateButton;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged; with attachToRoot false the returned tree has no
    // parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_map and returns the binding created for its root,
    // already typed as FragmentMapBinding.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters come from a container; the caller attaches the root
    // later.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from fragment_map, since that layout id selects
    // which binding class is created.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
