/*
 * Holds typed references to thirty-two id-bearing views of the view_location layout and provides
 * the static entry points that create or wrap that layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal; bind does the same through ViewDataBinding.bind. The
 * constructor only stores the views, so the finding and ordering of them is left to a concrete
 * subclass. Every field is final and marked non-null, so once built a holder always points at the
 * same views of one inflated tree.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ViewLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView bulletinDetail;

  @NonNull
  public final LinearLayout bulletinLayout;

  /**
   * One of three CardView fields with colorBarView and swipeBackground; since they share a type,
   * only the constructor argument order keeps them apart.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView colorBarView;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final ImageView conditionsIconsView;

  @NonNull
  public final LinearLayout conditionsLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView high;

  @NonNull
  public final LinearLayout highLowView;

  /**
   * The name stands as in the layout; the field is an ImageView like the nine other image fields.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lightningDetail;

  @NonNull
  public final ImageView lightningIcon;

  @NonNull
  public final LinearLayout lightningLayout;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final LinearLayout locationTypeLayout;

  @NonNull
  public final TextView low;

  @NonNull
  public final ImageView noAlertIcon;

  @NonNull
  public final TextView pop;

  @NonNull
  public final LinearLayout popHolder;

  @NonNull
  public final TextView precipDetail;

  @NonNull
  public final LinearLayout precipLayout;

  @NonNull
  public final ImageView rainIcon;

  /**
   * A CardView like cardView and colorBarView, so a mix-up among the three would not be caught at
   * compile time.
   */
  @NonNull
  public final CardView swipeBackground;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView trashcan;

  @NonNull
  public final ImageView upArrow;

  /**
   * Thirty-two views, in alphabetical field order: ten ImageViews, eleven TextViews, eight
   * LinearLayouts and three CardViews. A subclass must pass its mapped slots in this same order;
   * two arguments of the same type can be swapped without a compile error, leaving fields pointing
   * at the wrong views.
   */
  public ViewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIcon, TextView bulletinDetail, LinearLayout bulletinLayout, CardView cardView,
      CardView colorBarView, TextView conditions, ImageView conditionsIconsView,
      LinearLayout conditionsLayout, TextView delete, ImageView downArrow, TextView high,
      LinearLayout highLowView, ImageView imageView2, TextView lightningDetail,
      ImageView lightningIcon, LinearLayout lightningLayout, LinearLayout locationContainer,
      ImageView locationIcon, TextView locationName, TextView locationType,
      LinearLayout locationTypeLayout, TextView low, ImageView noAlertIcon, TextView pop,
      LinearLayout popHolder, TextView precipDetail, LinearLayout precipLayout, ImageView rainIcon,
      CardView swipeBackground, TextView temp, ImageView trashcan, ImageView upArrow) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; this
    // class itself registers none.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.bulletinDetail = bulletinDetail;
    this.bulletinLayout = bulletinLayout;
    this.cardView = cardView;
    this.colorBarView = colorBarView;
    this.conditions = conditions;
    this.conditionsIconsView = conditionsIconsView;
    this.conditionsLayout = conditionsLayout;
    this.delete = delete;
    this.downArrow = downArrow;
    this.high = high;
    this.highLowView = highLowView;
    this.imageView2 = imageView2;
    this.lightningDetail = lightningDetail;
    this.lightningIcon = lightningIcon;
    this.lightningLayout = lightningLayout;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.locationType = locationType;
    this.locationTypeLayout = locationTypeLayout;
    this.low = low;
    this.noAlertIcon = noAlertIcon;
    this.pop = pop;
    this.popHolder = popHolder;
    this.precipDetail = precipDetail;
    this.precipLayout = precipLayout;
    this.rainIcon = rainIcon;
    this.swipeBackground = swipeBackground;
    this.temp = temp;
    this.trashcan = trashcan;
    this.upArrow = upArrow;
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only to
    // size layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the view_location layout, so the returned binding is of the subclass that matches that
    // layout.
    return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false; the caller must attach binding.getRoot() itself before it is
    // shown.
    return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, null, false, component);
  }

  public static ViewLocationBinding bind(@NonNull View view) {
    // The default component lets a DataBindingComponent installed through DataBindingUtil also
    // serve bindings made from existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for view_location to this
    // type.
    return (ViewLocationBinding)bind(component, view, R.layout.view_location);
  }
}
