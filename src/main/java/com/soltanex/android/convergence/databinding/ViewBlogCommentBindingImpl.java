/*
 * Concrete binding for the blog comment layout. It finds the root LinearLayout and its three text
 * views in one tree walk, passes the text views to the abstract base and keeps the root locally.
 * It accepts a BlogPostViewModel under variable id 1 but binds no expressions. As a result,
 * executeBindings only clears the dirty flags, and the views keep whatever the layout or the
 * caller put in them.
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

public class ViewBlogCommentBindingImpl extends ViewBlogCommentBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1 to 3 of the bindings array follow this map. Slot 0 is the root, read without an
        // id.
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.commentTextView, 1);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.dateTextView, 2);
        viewIdToIndex.put(com.soltanex.android.convergence.R.id.postedBy, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true from construction; invalidateAll then replaces it with a
     * single bit. Access goes through this binding's monitor.
     */
    public long dirtyFlags = -1;
    /**
     * Instantiates a new View blog comment binding with no view model.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ViewBlogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ViewBlogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes commentTextView, dateTextView and postedBy in that order,
        // which here matches slots 1, 2 and 3 directly.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. The binding itself is attached to the
        // root by setRootTag on the next line.
        rootLayout.setTag(null);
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
        // Any other id leaves the model unchanged and returns false. A non-null value of another
        // type under id 1 throws ClassCastException at the cast.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done, so a pending rebind ends with every view
            // unchanged.
            this.dirtyFlags = 0;
        }
    }
}
