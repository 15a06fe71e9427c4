/*
 * Gives typed access to the four views of fragment_consultation and the ways to get a binding for
 * that layout. topLayout is the root, swipeContainer is the refresh wrapper, list shows the
 * entries and loadingProgress the loading state. Every overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one.
 * Those pass R.layout.fragment_consultation to inflateInternal or bind, which build the concrete
 * binding and return it cast to this type.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;

/**
 * fragment_consultation: the refreshable list of blog regions and the loading indicator.
 */
public abstract class FragmentConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The root of the layout, slot 0 in the array that FragmentConsultationBindingImpl builds.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * All four references are fixed here; _localFieldCount is the observed field count, passed on to
   * ViewDataBinding.
   */
  public FragmentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ProgressBar loadingProgress, SwipeRefreshLayout swipeContainer, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingProgress = loadingProgress;
    this.swipeContainer = swipeContainer;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<FragmentConsultationBinding>inflateInternal(inflater, R.layout.fragment_consultation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentConsultationBinding>inflateInternal(inflater, R.layout.fragment_consultation, root, attachToRoot, component);
  }

  public static FragmentConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_consultation, because its tag decides which
    // binding class is built.
    return (FragmentConsultationBinding)bind(component, view, R.layout.fragment_consultation);
  }
}
