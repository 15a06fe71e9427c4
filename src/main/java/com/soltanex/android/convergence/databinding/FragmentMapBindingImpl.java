/*
 * Concrete binding for fragment_map with no binding variables. It finds the root LinearLayout and
 * five child views by id and hands the children to the parent constructor by index. It keeps the
 * root itself. A dirty flag set at construction makes the base class schedule one pass, and
 * executeBindings only clears it.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltanex.android.application.gui.ImageToggleButton;
import com.soltanex.android.convergence.R;
import com.google.android.gms.maps.MapView;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    /**
     * Maps view IDs to their index in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at -1; invalidateAll in the constructor sets it to 1, and executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        // Index 0 is reserved for the root, so the five child ids use slots 1 to 5 in this order.
        viewIndexMap.put(R.id.mapView, 1);
        viewIndexMap.put(R.id.animateButton, 2);
        viewIndexMap.put(R.id.infoButton, 3);
        viewIndexMap.put(R.id.locateButton, 4);
        viewIndexMap.put(R.id.legendsPager, 5);
    }

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments follow the parameter order, not slot order. For example, animateButton
        // comes from slot 2, infoButton from 3, legendsPager from 5, locateButton from 4 and
        // mapView from 1, matching the ids put into viewIndexMap.
        super(bindingComponent, root, 0, (ImageToggleButton) bindings[2], (ImageToggleButton) bindings[3],
                (ViewPager) bindings[5], (ImageToggleButton) bindings[4], (MapView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, then setRootTag stores this binding on the root
        // view.
        rootLayout.setTag(null);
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
        // Schedules executeBindings through the base class instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int mask, Object localFieldObject, int sourceOffset) {
        return false;
    }
}
