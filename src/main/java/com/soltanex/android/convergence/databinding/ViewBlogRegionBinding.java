/*
 * Gives typed access to the title, summary and date text views of the blog region layout, together
 * with a slot for a ConsultationViewModel. Inflate overloads build view_blog_region through
 * inflateInternal, and bind overloads wrap an inflated view. Both return this abstract type, whose
 * subclass implements setViewModel. Each overload without a component supplies DataBindingUtil's
 * default component, so all routes share the same layout resource.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.consultation.viewmodels.ConsultationViewModel;

/**
 * Blog region bound to a consultation view model.
 */
public abstract class ViewBlogRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setViewModel stores a model; getViewModel hands back that reference unchanged.
   */
  @Bindable
  public ConsultationViewModel mViewModel;

  /**
   * The three text views arrive in name order: date, summary, title. The subclass maps each one
   * from its slot.
   */
  public ViewBlogRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, TextView summaryTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable ConsultationViewModel viewModel);

  @Nullable
  public ConsultationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBlogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBlogRegionBinding>inflateInternal(inflater, R.layout.view_blog_region, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ViewBlogRegionBinding>inflateInternal(inflater, R.layout.view_blog_region, null, false, component);
  }

  public static ViewBlogRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlogRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_blog_region layout, because the result is cast to this
    // type.
    return (ViewBlogRegionBinding)bind(component, view, R.layout.view_blog_region);
  }
}
