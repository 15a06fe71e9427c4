/*
 * Concrete binding for view_variable_data: mapBindings fills four slots, the root at 0 and the
 * three id-carrying text views at 1 to 3, and the constructor hands the text views to the base
 * class. No expressions are bound, so the rebind cycle only sets and clears one dirty flag under
 * the lock on this.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewVariableDataBindingImpl extends ViewVariableDataBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.dateTextView, 1);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.timeTextView, 2);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.valueTextLabel, 3);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ViewVariableDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, because the largest slot used above is 3 and slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewVariableDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root after clearing its tag, so the binding can be found from
    // the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with a local field count of 0 nothing is observed, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
