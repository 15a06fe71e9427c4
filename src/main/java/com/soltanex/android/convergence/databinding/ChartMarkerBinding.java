/*
 * Builds and holds the views of the chart_marker layout, a LinearLayout root holding a date text
 * view and a value text view. Inflating creates the tree and passes its root to bind. bind looks
 * up both text views in order and returns them with the root, or throws naming the first one
 * absent.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class ChartMarkerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView valueTextView;

    public ChartMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
            @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the marker with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the LinearLayout root is what bind receives; addView
        // attaches it afterwards only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.chart_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartMarkerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The date view is checked first, so if both views are missing only dateTextView is
            // named in the exception.
            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            // Reached only when the date view exists.
            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new ChartMarkerBinding((LinearLayout) rootView, dateTextView, valueTextView);
        }
        // id holds the id that failed, either dateTextView or valueTextView, turned into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
