/*
 * Gives typed access to the three text views of the blog comment layout, plus a slot for a
 * BlogPostViewModel. Static inflate methods create the layout through inflateInternal, and bind
 * methods wrap a view that already exists. Both return this abstract type, while the concrete
 * subclass supplies setViewModel. The overloads without a component fill in DataBindingUtil's
 * default component and forward, so every path ends at the view_blog_comment resource.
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
 * Comment view in a blog post.
 */
public abstract class ViewBlogCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView postedBy;

  /**
   * Written by setViewModel in the subclass and returned as is by getViewModel. It stays null
   * until set.
   */
  @Bindable
  public BlogPostViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl in this
   * package passes 0.
   */
  public ViewBlogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentTextView, TextView dateTextView, TextView postedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTextView = commentTextView;
    this.dateTextView = dateTextView;
    this.postedBy = postedBy;
  }

  public abstract void setViewModel(@Nullable BlogPostViewModel viewModel);

  @Nullable
  public BlogPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBlogCommentBinding>inflateInternal(inflater, R.layout.view_blog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewBlogCommentBinding>inflateInternal(inflater, R.layout.view_blog_comment, null, false, component);
  }

  public static ViewBlogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_blog_comment layout, since bind is asked for that layout
    // id and the result is cast to this type.
    return (ViewBlogCommentBinding)bind(component, view, R.layout.view_blog_comment);
  }
}
