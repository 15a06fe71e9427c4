/*
 * Abstract binding for the activity_detail_section_editing layout that exposes its RecyclerView as
 * containerRecyclerView. The static bind and inflate helpers pass
 * R.layout.activity_detail_section_editing to ViewDataBinding and cast what it returns. The
 * overloads that omit a component substitute DataBindingUtil's default one and forward to the
 * deprecated forms. The cast succeeds only if the mapper yields a subclass of this type for that
 * layout id.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

public abstract class ActivityDetailSectionEditingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView containerRecyclerView;

    @Deprecated
    public static ActivityDetailSectionEditingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailSectionEditingBinding) ViewDataBinding.bind(component, view, R.layout.activity_detail_section_editing);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailSectionEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // When z is true the inflated view is attached to viewGroup. A null viewGroup leaves it
        // unattached.
        return (ActivityDetailSectionEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_detail_section_editing, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailSectionEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false means no layout params come from a parent and the view is not
        // attached.
        return (ActivityDetailSectionEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_detail_section_editing, null, false, component);
    }

    public static ActivityDetailSectionEditingBinding bind(@NonNull View view) {
        // The view passed in must come from this layout, because the mapper's tag check decides
        // which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailSectionEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailSectionEditingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public ActivityDetailSectionEditingBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.containerRecyclerView = recyclerView;
    }
}
