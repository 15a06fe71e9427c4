/*
 * Binds layout/popup_view_constrained, which declares no variables, to its button, two progress
 * bars and text. The constructor maps the inflated tree into five slots, passes them to
 * PopupViewConstrainedBinding's fields and calls invalidateAll, which marks one pass as owed.
 * executeBindings only marks that pass done.
 */
package com.soltanex.android.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.application.R;

/**
 * layout/popup_view_constrained: the root is popup (slot 0); no variables.
 */
public class PopupViewConstrainedBindingImpl extends PopupViewConstrainedBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indeterminateProgressBar, 1);
        sViewsWithIds.put(R.id.infoText, 2);
        sViewsWithIds.put(R.id.horizontalProgressBar, 3);
        // With slots 0 to 4 in use, the count passed to mapBindings must be 5. The superclass
        // takes the slots in another order (4, 3, 1, 2, then 0), so a view moved to a new slot
        // must change in both places.
        sViewsWithIds.put(R.id.dismissButton, 4);
    }

    public long dirtyFlags = -1L;

    public PopupViewConstrainedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PopupViewConstrainedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ProgressBar) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings matched to find the root. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view.
        this.popup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
