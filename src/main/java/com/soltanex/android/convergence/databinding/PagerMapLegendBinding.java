/*
 * Holds the legend ImageView, which is the root of pager_map_legend itself. It offers inflate and
 * bind entry points for that layout. The overloads without a component pass DataBindingUtil's
 * default component on. The deprecated inflate variants call inflateInternal with this layout id,
 * and bind casts the binding the base class returns for that id. A subclass must supply the
 * ImageView to the constructor.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * pager_map_legend: one legend image; the root itself is the page view.
 */
public abstract class PagerMapLegendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView legend;

  public PagerMapLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView legend) {
    super(_bindingComponent, _root, _localFieldCount);
    // Since the root is the ImageView, legend and the binding's root refer to one view.
    this.legend = legend;
  }

  @NonNull
  public static PagerMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached; the caller adds it to a page.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerMapLegendBinding>inflateInternal(inflater, R.layout.pager_map_legend, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PagerMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerMapLegendBinding>inflateInternal(inflater, R.layout.pager_map_legend, root, attachToRoot, component);
  }

  public static PagerMapLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerMapLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping the view to a binding of this type.
    return (PagerMapLegendBinding)bind(component, view, R.layout.pager_map_legend);
  }
}
