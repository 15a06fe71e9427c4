/*
 * Gives typed, non-null access to the two views of the fragment_location_search_confirm layout: an
 * address EditText and a FrameLayout that holds the map. inflate creates the view tree from that
 * layout, and bind wraps a tree that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those call
 * ViewDataBinding helpers keyed by the layout id to get the concrete binding. The constructor just
 * keeps the views it is given.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class FragmentLocationSearchConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText locationSaveAddress;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  /**
   * locationSaveAddress and mapFragmentContainer are final and set only here, so they cannot be
   * swapped for other views later.
   */
  public FragmentLocationSearchConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText locationSaveAddress, FrameLayout mapFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSaveAddress = locationSaveAddress;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  @NonNull
  public static FragmentLocationSearchConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. If root is null, the tree is built without parent
    // layout parameters, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationSearchConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_location_search_confirm and returns the binding
    // made for its root, cast to this type.
    return ViewDataBinding.<FragmentLocationSearchConfirmBinding>inflateInternal(inflater, R.layout.fragment_location_search_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<FragmentLocationSearchConfirmBinding>inflateInternal(inflater, R.layout.fragment_location_search_confirm, null, false, component);
  }

  public static FragmentLocationSearchConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_location_search_confirm; any
    // other layout makes this cast fail.
    return (FragmentLocationSearchConfirmBinding)bind(component, view, R.layout.fragment_location_search_confirm);
  }
}
