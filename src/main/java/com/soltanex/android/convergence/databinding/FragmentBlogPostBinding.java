/*
 * Declares the view field of the blog-post fragment layout, a RecyclerView named list, and the
 * static factories for its binding. Every inflate ends in inflateInternal with
 * R.layout.fragment_blog_post, and every bind ends in the library's bind with that id. Forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

public abstract class FragmentBlogPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Keeps the RecyclerView that the subclass resolved. _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes 0.
   */
  public FragmentBlogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogPostBinding>inflateInternal(inflater, R.layout.fragment_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding whose root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogPostBinding>inflateInternal(inflater, R.layout.fragment_blog_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_blog_post. The result is cast to this type.
   */
  public static FragmentBlogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlogPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlogPostBinding)bind(component, view, R.layout.fragment_blog_post);
  }
}
