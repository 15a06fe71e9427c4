/*
 * Gives typed access to the views of the blog post layout: title, date and summary text views and
 * two dividers. It also holds a BlogPostViewModel for the subclass to set. Inflate overloads
 * create view_blog_post through inflateInternal, and bind overloads wrap a view that already
 * exists. Each overload without a component forwards with DataBindingUtil's default component, so
 * all of them reach the same two library calls.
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
import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel;

/**
 * Post in a blog.
 */
public abstract class ViewBlogPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as plain View rather than TextView, so only View methods are available on both dividers.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until the subclass's setViewModel stores a model, and getViewModel returns the same
   * reference.
   */
  @Bindable
  public BlogPostViewModel mViewModel;

  /**
   * Parameters come in name order, not slot order, so the subclass must pick the right array slot
   * for each one.
   */
  public ViewBlogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, View divider2, View divider3, TextView summaryTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable BlogPostViewModel viewModel);

  @Nullable
  public BlogPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBlogPostBinding>inflateInternal(inflater, R.layout.view_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<ViewBlogPostBinding>inflateInternal(inflater, R.layout.view_blog_post, null, false, component);
  }

  public static ViewBlogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlogPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_blog_post layout; the result is cast to this type.
    return (ViewBlogPostBinding)bind(component, view, R.layout.view_blog_post);
  }
}
