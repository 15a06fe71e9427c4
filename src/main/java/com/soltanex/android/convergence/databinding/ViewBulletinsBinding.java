/*
 * Declares the bulletins list binding: the RecyclerView from the view_bulletins layout plus a
 * LocationDetailViewModel slot, with static factories that create or attach it. Every inflate
 * overload funnels into inflateInternal with the same layout id, filling in the default component
 * when none is given. The bind overloads do the same for a view that already exists. Subclasses
 * decide what setViewModel does with the model.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

public abstract class ViewBulletinsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletinsRecyclerView;

  @Bindable
  public LocationDetailViewModel mViewModel;

  public ViewBulletinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bulletinsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletinsRecyclerView = bulletinsRecyclerView;
  }

  public abstract void setViewModel(@Nullable LocationDetailViewModel viewModel);

  @Nullable
  public LocationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBulletinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBulletinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result comes back unattached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBulletinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinsBinding>inflateInternal(inflater, R.layout.view_bulletins, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewBulletinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinsBinding>inflateInternal(inflater, R.layout.view_bulletins, root, attachToRoot, component);
  }

  public static ViewBulletinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBulletinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id, and the result is cast to this class.
    return (ViewBulletinsBinding)bind(component, view, R.layout.view_bulletins);
  }
}
