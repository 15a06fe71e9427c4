/*
 * Concrete binding for the blog region layout, whose root is a CardView. One tree walk fills four
 * slots: the root and three text views. The text views go to the base, and the card is kept as a
 * field. A ConsultationViewModel passed under variable id 1 is stored, but no expression uses it.
 * executeBindings therefore only clears the dirty flags, and the views keep the content set by the
 * layout or the caller.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.soltanex.android.convergence.consultation.viewmodels.ConsultationViewModel;

public class ViewBlogRegionBindingImpl extends ViewBlogRegionBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots come from this map: title 1, summary 2, date 3. Slot 0 is the root card.
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.titleTextView, 1);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.summaryTextView, 2);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.dateTextView, 3);
    }

    // views
    @NonNull
    public final CardView rootCardView;

    /**
     * -1 makes the binding pending from construction; invalidateAll then sets a single bit.
     */
    public long dirtyFlags = -1;
    /**
     * Instantiates a new View blog region binding with no view model.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ViewBlogRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ViewBlogRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes date, summary, title, so the slots read are 3, 2, 1, the reverse of the
        // map. Swapping any two would compile and run, since all three are TextView, but it would
        // mislabel the fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        rootCardView.setTag(null);
        setRootTag(root);
        // listeners (none for no view model)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Other ids return false. A value that is not a ConsultationViewModel under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((ConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsultationViewModel viewModel) {
        // Stores the reference only; nothing is marked dirty or rebound.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state without writing any view.
            this.dirtyFlags = 0;
        }
    }
}
