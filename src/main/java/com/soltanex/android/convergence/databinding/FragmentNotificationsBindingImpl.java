/*
 * Concrete binding for fragment_notifications with one binding variable, the view model. It finds
 * the root SwipeRefreshLayout and the RecyclerView by id and passes both up. setVariable sends
 * variable id 1 to setViewModel. Construction sets a dirty flag and asks for a rebind, and
 * executeBindings only clears that flag.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.notifications.NotificationsViewModel;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    /**
     * Maps view IDs to their index in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Pending-change bits. The constructor's invalidateAll replaces -1 with 0x2, and
     * executeBindings clears every bit at once.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // Only the RecyclerView is mapped; the SwipeRefreshLayout is the root and takes slot 0.
        viewIndexMap.put(R.id.notifictaionsRecyclerView, 1);
    }

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed in as swipeContainer.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Clears the root's layout marker tag before setRootTag stores this binding on it.
        swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 1 is the binding variable id of the view model
        if (1 == variableId) {
            // A value that is not a NotificationsViewModel makes this cast throw
            // ClassCastException, while null passes and clears the view model.
            setViewModel((NotificationsViewModel) value);
        }
        else {
            // A false result tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel viewModel) {
        // Stores the reference that getViewModel returns.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int mask, Object localFieldObject, int sourceOffset) {
        return false;
    }
}
