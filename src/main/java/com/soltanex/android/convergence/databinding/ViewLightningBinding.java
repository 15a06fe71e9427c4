/*
 * Holds typed references to fourteen views of the view_lightning layout: a headline and nine
 * TextViews in advisory, warning and watch groups of title, strikes and range, plus a CardView, an
 * ImageView and two plain Views. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and feeds them to
 * the constructor, which only stores them.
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

public abstract class ViewLightningBinding extends ViewDataBinding {
  @NonNull
  public final TextView advisoryRange;

  @NonNull
  public final TextView advisoryStrikes;

  @NonNull
  public final TextView advisoryTitle;

  @NonNull
  public final CardView colorBarView;

  /**
   * Typed as plain View, so the divider element may be any view class in the layout.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView lightningIcon;

  @NonNull
  public final TextView warningRange;

  @NonNull
  public final TextView warningStrikes;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final TextView watchRange;

  @NonNull
  public final TextView watchStrikes;

  @NonNull
  public final TextView watchTitle;

  /**
   * The fourteen views come in alphabetical field order; the subclass reorders its slot array to
   * fit, so advisoryRange, first here, comes from the highest slot.
   */
  public ViewLightningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advisoryRange, TextView advisoryStrikes, TextView advisoryTitle,
      CardView colorBarView, View divider1, View divider2, TextView headlineTextView,
      ImageView lightningIcon, TextView warningRange, TextView warningStrikes,
      TextView warningTitle, TextView watchRange, TextView watchStrikes, TextView watchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryRange = advisoryRange;
    this.advisoryStrikes = advisoryStrikes;
    this.advisoryTitle = advisoryTitle;
    this.colorBarView = colorBarView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.headlineTextView = headlineTextView;
    this.lightningIcon = lightningIcon;
    this.warningRange = warningRange;
    this.warningStrikes = warningStrikes;
    this.warningTitle = warningTitle;
    this.watchRange = watchRange;
    this.watchStrikes = watchStrikes;
    this.watchTitle = watchTitle;
  }

  @NonNull
  public static ViewLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLightningBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLightningBinding>inflateInternal(inflater, R.layout.view_lightning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller is responsible for adding it to a view
    // hierarchy.
    return ViewDataBinding.<ViewLightningBinding>inflateInternal(inflater, R.layout.view_lightning, null, false, component);
  }

  public static ViewLightningBinding bind(@NonNull View view) {
    // Uses the default component so that a DataBindingComponent installed through DataBindingUtil
    // also applies to views inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLightningBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for the view_lightning layout to this type.
    return (ViewLightningBinding)bind(component, view, R.layout.view_lightning);
  }
}
