/*
 * Concrete binding for the bulletin layout, whose root is a CardView. One tree walk fills five
 * slots: the root card and four child views. The children go to the base, and the root is kept as
 * a field. With no variables and no expressions, invalidateAll only marks the binding dirty, and
 * executeBindings only clears that mark, so the caller fills the views directly.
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

public class ViewBulletinBindingImpl extends ViewBulletinBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots come from this map: colorBar 1, alertIcon 2, title 3, detail 4. Slot 0 is the root
        // card.
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.colorBarView, 1);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.alertIcon, 2);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.titleTextView, 3);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.detailTextView, 4);
    }

    // views
    @NonNull
    public final CardView rootCardView;

    /**
     * -1 keeps the binding pending from construction until invalidateAll sets its single bit.
     */
    public long dirtyFlags = -1;
    /**
     * Instantiates a new View bulletin binding with no view model.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ViewBulletinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ViewBulletinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes icon, color bar, detail, title, so the slots read are 2, 1, 4, 3. Both
        // slot 0 and slot 1 hold a CardView, so taking 0 for the color bar would still pass the
        // cast but would yield the outer card.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CardView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);
        rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        rootCardView.setTag(null);
        // Stores this binding on the root view so a later bind call returns the same instance.
        setRootTag(root);
        // listeners (none for no view model)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no view has a bound expression.
            this.dirtyFlags = 0;
        }
    }
}
