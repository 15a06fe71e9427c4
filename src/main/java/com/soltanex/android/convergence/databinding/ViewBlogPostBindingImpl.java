/*
 * Concrete binding for the blog post layout. It maps six slots from one walk of the view tree,
 * hands five views to the base and keeps the root LinearLayout as its own field. Setting the model
 * under variable id 1 stores it, but no expression reads it. Because of that, executeBindings only
 * resets the dirty flags, and the text views keep the content the layout or the caller gave them.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel;

public class ViewBlogPostBindingImpl extends ViewBlogPostBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slot numbers come from this map: title 1, date 2, divider2 3, summary 4, divider3 5.
        // Slot 0 is left for the root.
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.titleTextView, 1);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.dateTextView, 2);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.divider2, 3);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.summaryTextView, 4);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.divider3, 5);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 makes the binding count as pending from construction, before invalidateAll sets its
     * single bit.
     */
    public long dirtyFlags = -1;
    /**
     * Instantiates a new View blog post binding with no view model.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ViewBlogPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ViewBlogPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants date, divider2, divider3, summary, title, so the slots read are 2, 3, 5,
        // 4, 1. Swapping 3 and 5 would still compile and run, since both dividers are plain View,
        // but it would exchange the two fields. A wrong TextView slot fails only at the cast when
        // the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[3], (View) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores the binding on the root so a later bind call on that view returns this instance.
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
        // Any other id returns false. A value of another type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((BlogPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlogPostViewModel viewModel) {
        // Only stores the reference: no dirty flag changes and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
