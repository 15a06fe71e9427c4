/*
 * Holds direct references to the five views of the location detail layout: the constraint-layout
 * root, a SwipeRefreshLayout, a NestedScrollView, a LocationDetailLayout and a progress bar. The
 * static inflate methods create these views from R.layout.fragment_location_detail, and bind wraps
 * an existing hierarchy. Both go through ViewDataBinding, and each final field is set once in the
 * constructor.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailLayout;

/**
 * Abstract, so a binding is obtained through inflate or bind rather than constructed directly.
 */
public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LocationDetailLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * View parameters follow alphabetical field order, so a caller must pass exactly these five
   * views in this sequence.
   */
  public FragmentLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, LocationDetailLayout rootLayout,
      SwipeRefreshLayout swipeContainer, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.swipeContainer = swipeContainer;
    this.topLayout = topLayout;
  }

  /**
   * Common entry point using the default component; with attachToRoot true the new views join
   * root, and a null root gives them no parent layout params.
   */
  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_location_detail and returns the binding for its root.
    return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing getRoot() into the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, null, false, component);
  }

  /**
   * Wraps an already inflated location detail view, using the default component, without inflating
   * again.
   */
  public static FragmentLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_location_detail.
    return (FragmentLocationDetailBinding)bind(component, view, R.layout.fragment_location_detail);
  }
}
