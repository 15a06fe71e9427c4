/*
 * Declares the view fields of the bulletin detail fragment layout and the static factories for its
 * binding. The fields are an alert ImageView, three TextViews (title, detail and bulletin), a
 * CardView colour bar and a Google Maps MapView. inflate overloads end in inflateInternal with
 * R.layout.fragment_bullletin_detail, and bind overloads end in the library's bind with that id.
 * Forms without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * resolves the six views and passes them to the constructor in the order shown.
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
import com.google.android.gms.maps.MapView;

public abstract class FragmentBullletinDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView bulletinTextView;

  @NonNull
  public final CardView colorBarView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order is fixed, and the subclass passes views in this exact order, so reordering
   * the parameters would assign views to the wrong fields. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  public FragmentBullletinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertIcon, TextView bulletinTextView, CardView colorBarView,
      TextView detailTextView, MapView mapView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.bulletinTextView = bulletinTextView;
    this.colorBarView = colorBarView;
    this.detailTextView = detailTextView;
    this.mapView = mapView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentBullletinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBullletinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBullletinDetailBinding>inflateInternal(inflater, R.layout.fragment_bullletin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBullletinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned binding is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBullletinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBullletinDetailBinding>inflateInternal(inflater, R.layout.fragment_bullletin_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bullletin_detail. The result is cast to this type.
   */
  public static FragmentBullletinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBullletinDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBullletinDetailBinding)bind(component, view, R.layout.fragment_bullletin_detail);
  }
}
