/*
 * Gives typed, non-null access to the two views of the fragment_location_search layout: an address
 * EditText and a ListView. inflate builds a fresh view tree from that layout, and bind attaches to
 * a root that already came from it. The convenience overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those
 * overloads call the ViewDataBinding helpers that create the concrete subclass. The constructor
 * stores whatever views it receives, in argument order.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText locationSearchAddress;

  @NonNull
  public final ListView locationSearchListView;

  /**
   * Both views are assigned once here and are final, so a binding always refers to the views of
   * the tree it was made for.
   */
  public FragmentLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText locationSearchAddress, ListView locationSearchListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSearchAddress = locationSearchAddress;
    this.locationSearchListView = locationSearchListView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root right away; with false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the base helper creates, so the result can be typed
    // as FragmentLocationSearchBinding.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent; its root is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a class cast if view was inflated from a layout other than
    // fragment_location_search.
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}
