/*
 * Binds layout/activity_login, which declares no variables, to its fifteen id'd views and its
 * root. The constructor maps the tree into sixteen slots, hands slots 1 to 15 to
 * ActivityLoginBinding's fields, keeps the root itself and requests one pass. Since nothing is
 * observed or bound, executeBindings only clears the flag.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * layout/activity_login. Binding with no variables, so the dirty bit only records that a pass is
 * owed.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * -1 sets every bit, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to the one bit.
     */
    public long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.backgroundImage, 1);
        viewIndexMap.put(R.id.topLayout, 2);
        viewIndexMap.put(R.id.logo, 3);
        viewIndexMap.put(R.id.dtnLogo, 4);
        viewIndexMap.put(R.id.scrollView, 5);
        viewIndexMap.put(R.id.containerLayout, 6);
        viewIndexMap.put(R.id.signInLayout, 7);
        viewIndexMap.put(R.id.username, 8);
        viewIndexMap.put(R.id.password, 9);
        viewIndexMap.put(R.id.signInButton, 10);
        viewIndexMap.put(R.id.loginProgress, 11);
        viewIndexMap.put(R.id.forgotPassword, 12);
        viewIndexMap.put(R.id.signUpLayout, 13);
        viewIndexMap.put(R.id.textView, 14);
        viewIndexMap.put(R.id.signInButton2, 15);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0 plus the 15 ids mapped above. A view added to the
        // map needs this count raised so its slot stays in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. For example, slot 12
        // (forgotPassword) goes fourth as a Button, and slot 8 (username) goes last as an
        // AutoCompleteTextView.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[6],
                (ImageView) bindings[4],
                (Button) bindings[12],
                (ProgressBar) bindings[11],
                (ImageView) bindings[3],
                (EditText) bindings[9],
                (ScrollView) bindings[5],
                (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[15],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[13],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[2],
                (AutoCompleteTextView) bindings[8]);
        // The root has no id in the map and no field in the superclass, so this class keeps it.
        // Clearing its tag removes the marker that mapBindings matched.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int mask, Object localFieldObject, int sourceOffset) {
        // No observable field is watched (the 0 passed to super), so no change ever marks this
        // binding dirty.
        return false;
    }
}
