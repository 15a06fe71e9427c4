/*
 * Holds the views of the compact bulletin card so callers reach them without lookups. The public
 * constructor has mapBindings walk the tree into a four-slot array, the private one casts the
 * slots into the inherited fields, and invalidateAll queues a first pass. Since no variables are
 * bound, executeBindings only clears mDirtyFlags.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public class ViewBulletinCompactBindingImpl extends ViewBulletinCompactBinding  {

    /**
     * Maps the three child ids to slots 1 to 3; slot 0 holds the root card, which is why
     * mapBindings is asked for four slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorBarView, 1);
        sViewsWithIds.put(R.id.alertIcon, 2);
        sViewsWithIds.put(R.id.alertText, 3);
    }
    @NonNull
    public final CardView mboundView0;

    public ViewBulletinCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewBulletinCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag the layout left on the root card, then setRootTag lets a later bind call
        // find this binding on the root.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id but stores nothing.
            return variableSet;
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
    /**
     * Starts with all 64 bits set; field initializers run before the constructor body, so
     * invalidateAll there replaces the value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
