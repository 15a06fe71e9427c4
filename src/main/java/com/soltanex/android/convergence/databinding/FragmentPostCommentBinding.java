/*
 * Holds the comment EditText of layout fragment_post_comment and builds a binding for it. It does
 * so either by inflating that layout through ViewDataBinding.inflateInternal or by wrapping an
 * existing root view through ViewDataBinding.bind. The non-deprecated overloads forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every creation path goes through
 * R.layout.fragment_post_comment.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * fragment_post_comment: the comment text field.
 */
public abstract class FragmentPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentText;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track.
   * commentText is final, so it refers to the same EditText for the binding's whole lifetime.
   */
  public FragmentPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
  }

  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCommentBinding>inflateInternal(inflater, R.layout.fragment_post_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCommentBinding>inflateInternal(inflater, R.layout.fragment_post_comment, root, attachToRoot, component);
  }

  public static FragmentPostCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_post_comment and does no inflation itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostCommentBinding)bind(component, view, R.layout.fragment_post_comment);
  }
}
