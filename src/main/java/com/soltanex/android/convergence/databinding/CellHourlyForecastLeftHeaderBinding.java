/*
 * Builds and holds the views of the cell_hourly_forecast_left_header layout: a CardView root
 * around a LinearLayout container holding date and time text views and a FrameLayout divider. The
 * inflate overloads create the tree and hand its root to bind, which resolves the four children in
 * a fixed order and returns them with the root. The first absent child ends the search, and bind
 * throws with that child's resource name.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class CellHourlyForecastLeftHeaderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final FrameLayout divider;

    @NonNull
    public final TextView timeTextView;

    public CellHourlyForecastLeftHeaderBinding(@NonNull CardView rootView, @NonNull LinearLayout cellContainer,
            @NonNull TextView dateTextView, @NonNull FrameLayout divider, @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.dateTextView = dateTextView;
        this.divider = divider;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHourlyForecastLeftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHourlyForecastLeftHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the CardView root that bind expects. Attaching is
        // a separate addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.cell_hourly_forecast_left_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHourlyForecastLeftHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Lookup order is cell_container, dateTextView, divider, timeTextView. id always holds
            // the id being tried, so the one that fails is the one reported.
            id = R.id.cell_container;
            LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            // If the date view was found but the divider is absent, the loop breaks with id =
            // R.id.divider and timeTextView is never looked up.
            id = R.id.divider;
            FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            // Checked last, so it is reported only when the three earlier children all exist.
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, after all four
            // children were found.
            return new CellHourlyForecastLeftHeaderBinding((CardView) rootView, cellContainer, dateTextView, divider,
                    timeTextView);
        }
        // id is the first child that could not be found, turned into its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
