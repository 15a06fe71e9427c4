/*
 * Gives typed access to the settings RecyclerView, the loading indicator and the ConstraintLayout
 * root of fragment_settings. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal with R.layout.fragment_settings. The bind overloads wrap an
 * existing root view through ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

import com.soltanex.android.convergence.R;

/**
 * fragment_settings: the settings list and the loading indicator.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * topLayout is the layout's root and is passed in with its two children. All three references
   * are final and set only here, and _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView containerRecyclerView, ProgressBar loadingProgress, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRecyclerView = containerRecyclerView;
    this.loadingProgress = loadingProgress;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no container and no container-supplied layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.fragment_settings to a subclass of this
    // type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
