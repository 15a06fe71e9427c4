/*
 * Gives typed access to the icon, color bar card and two text views of the bulletin layout. Unlike
 * the blog bindings, it has no view model variable. Inflate overloads build view_bulletin through
 * inflateInternal, and bind overloads wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default component, so every route reaches the same layout resource.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * View for showing a bulletin.
 */
public abstract class ViewBulletinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  /**
   * Typed as CardView, so card methods are available on the color bar without a cast.
   */
  @NonNull
  public final CardView colorBarView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views arrive in name order: icon, color bar, detail, title. The subclass picks the matching
   * slot for each one.
   */
  public ViewBulletinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIcon, CardView colorBarView, TextView detailTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.colorBarView = colorBarView;
    this.detailTextView = detailTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinBinding>inflateInternal(inflater, R.layout.view_bulletin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<ViewBulletinBinding>inflateInternal(inflater, R.layout.view_bulletin, null, false, component);
  }

  public static ViewBulletinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBulletinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_bulletin layout, because the result is cast to this
    // type.
    return (ViewBulletinBinding)bind(component, view, R.layout.view_bulletin);
  }
}
