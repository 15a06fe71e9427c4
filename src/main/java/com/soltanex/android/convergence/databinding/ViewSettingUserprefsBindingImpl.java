/*
 * Concrete binding for the settings layout: mapBindings locates the root and the six id-carrying
 * views, and the constructor passes the six views to the base class in its parameter order. The
 * layout binds no expressions, so the rebind cycle only moves one dirty flag. invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, all
 * under the lock on this.
 */
package com.soltanex.android.convergence.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.android.core.R;

public class ViewSettingUserprefsBindingImpl extends ViewSettingUserprefsBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
    // slots 1 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    // userSettingIcon
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.userSettingIcon, 1);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.spinnerLayout, 2);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.spinnerTitle, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.switchLayout, 5);
    sViewsWithIds.put(com.soltanex.android.convergence.R.id.switchPref, 6);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ViewSettingUserprefsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root and the six ids above; the count must exceed the largest slot
    // used, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ViewSettingUserprefsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Spinner) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Switch) bindings[6]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag, then setRootTag ties this binding to the root view so the
    // binding can be looked up from that view.
    this.rootLayout.setTag(null);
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
    // Accepts and ignores any variable id and reports success, since this binding declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
