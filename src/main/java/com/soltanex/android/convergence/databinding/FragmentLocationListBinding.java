/*
 * Gives typed, non-null access to the four views of the fragment_location_list layout: a list, a
 * loading progress bar, a swipe-to-refresh container and a top constraint layout. The static
 * inflate overloads build the view tree from that layout. The bind overloads wrap a view that was
 * already inflated from it. Both paths end in ViewDataBinding helpers that create the concrete
 * binding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the caller decides which found view fills which field.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;

public abstract class FragmentLocationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields by it.
   * The four views are stored as given.
   */
  public FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ProgressBar loadingProgress, SwipeRefreshLayout swipeContainer,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingProgress = loadingProgress;
    this.swipeContainer = swipeContainer;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning of root and attachToRoot: when attachToRoot is false, root
    // only supplies layout parameters and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the tree with no parent layout parameters, so
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }

  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_location_list inflation, because the
    // base bind looks up the binding class by this layout id.
    return (FragmentLocationListBinding)bind(component, view, R.layout.fragment_location_list);
  }
}
