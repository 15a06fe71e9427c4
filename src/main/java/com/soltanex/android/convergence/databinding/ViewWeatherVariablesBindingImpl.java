/*
 * Concrete binding for view_weather_variables: mapBindings fills the root at slot 0 and the three
 * id-carrying views at slots 1 to 3. The constructor passes those views to the base class as
 * title, holder and list. setVariable, for id 1, goes through setViewModel. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear the dirty flags under the lock on
 * this.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeatherVariablesBindingImpl extends ViewWeatherVariablesBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.section_title_holder, 1);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.section_title, 2);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.weatherVariableRecyclerView, 3);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ViewWeatherVariablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewWeatherVariablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full rebind. hasPendingBindings reports true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of viewModel
    if (1 == variableId) {
      setViewModel((com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel) variable);
    }
    else {
      // Any id other than 1 is refused with false, and the value is ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so a rebind only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
