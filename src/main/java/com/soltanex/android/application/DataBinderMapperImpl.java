/*
 * Resolves binding classes for two layouts, info_popup and popup_view_constrained, from either a
 * layout resource id or a view tag string. Two static tables drive the lookup: layoutIdToIndex
 * turns a layout id into a small index, and tagToLayoutId turns a tag into a layout id.
 * getDataBinder uses the index to choose a branch, then checks the view's tag before it builds the
 * matching Impl. Layouts missing from these tables give null or 0, and collectDependencies
 * supplies further mappers.
 */
package com.soltanex.android.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.application.databinding.InfoPopupBindingImpl;
import com.soltanex.android.application.databinding.PopupViewConstrainedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the real entries start at 1 and any other
     * layout id reads as "not mine".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

    public static class LayoutTagIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            tagToLayoutId.put("layout/info_popup_0", R.layout.info_popup);
            tagToLayoutId.put("layout/popup_view_constrained_0", R.layout.popup_view_constrained);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only one dependency mapper is listed, so the list is sized to hold exactly one.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        layoutIdToIndex.put(R.layout.info_popup, 1);
        layoutIdToIndex.put(R.layout.popup_view_constrained, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.popup_view_constrained gives index 2, so the tag must be
        // "layout/popup_view_constrained_0". An unrelated layout gives 0 and takes the final null
        // return.
        int layoutIndex = layoutIdToIndex.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // The tag is checked only once the layout is known to be one of this mapper's own. An
            // untagged view from some other layout still returns null and does not throw.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutIndex == 1) {
                if ("layout/info_popup_0".equals(tag)) {
                    return new InfoPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for info_popup is invalid. Received: " + tag);
            } else if (layoutIndex != 2) {
                return null;
            } else {
                if ("layout/popup_view_constrained_0".equals(tag)) {
                    return new PopupViewConstrainedBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_view_constrained is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Neither table entry is built from several root views, so this overload never returns a
        // binding. It only rejects an untagged first view of a known layout.
        if (viewArr != null && viewArr.length != 0 && layoutIdToIndex.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null tag and an unregistered tag both return 0.
        if (str == null || (num = LayoutTagIds.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // Only id 0 has a name, so any other id, such as 1, gives null.
        return BrIdNames.idToName.get(i);
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<>(1);

        static {
            idToName.put(0, "_all");
        }
    }
}
