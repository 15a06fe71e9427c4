/*
 * Concrete binding that copies a WeatherVariableRow's display name and display value into the
 * variable and value text views. setWeatherVariable and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the lock on this, then reads
 * the row and writes both texts when either bit was set. The chart is located, but no data is
 * bound to it here.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeatherVariableBindingImpl extends ViewWeatherVariableBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the chart is found by id. The two text views are located by their binding tags and land
    // in slots 1 and 2.
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.sparkLineView, 3);
  }
  @NonNull
  public final androidx.cardview.widget.CardView rootCardView;

  public ViewWeatherVariableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewWeatherVariableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCardView.setTag(null);
    // Clears the binding tags that the two bound text views carried, as is done for the root.
    this.value.setTag(null);
    this.variable.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 1 alone, dropping a pending bit 0. executeBindings treats
        // either bit alike, so both texts are still rewritten.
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
    // 2 is the binding id of weatherVariable
    if (2 == variableId) {
      // A null row is accepted; any other value that is not a WeatherVariableRow throws
      // ClassCastException.
      setWeatherVariable((com.soltanex.android.convergence.weather.locationdetail.weathervariable.WeatherVariableRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeatherVariable(@Nullable com.soltanex.android.convergence.weather.locationdetail.weathervariable.WeatherVariableRow WeatherVariable) {
    this.mWeatherVariable = WeatherVariable;
    synchronized(this) {
      // The OR keeps a pending full-rebind bit: flags 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanex.android.convergence.weather.locationdetail.weathervariable.WeatherVariableRow weatherVariable = mWeatherVariable;
    java.lang.String weatherVariableValue = null;
    java.lang.String weatherVariableDisplayName = null;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are written.
    // With no row set, both strings stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



            if (weatherVariable != null) {
                weatherVariableDisplayName = weatherVariable.getDisplayName();
                weatherVariableValue = weatherVariable.getDisplayValue();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, weatherVariableValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variable, weatherVariableDisplayName);
    }
  }
  // bit 0: weatherVariable changed, bit 1: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
