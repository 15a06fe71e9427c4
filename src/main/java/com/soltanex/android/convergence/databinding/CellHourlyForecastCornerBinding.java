/*
 * Builds and holds the views of the cell_hourly_forecast_corner layout, a CardView root wrapping a
 * LinearLayout container. Inflating creates the tree and passes its root to bind. bind finds the
 * container and returns it with the root, or throws naming the container's id if it is absent.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class CellHourlyForecastCornerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout cellContainer;

    public CellHourlyForecastCornerBinding(@NonNull CardView rootView, @NonNull LinearLayout cellContainer) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHourlyForecastCornerBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHourlyForecastCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here keeps the returned view the CardView root; when attachToParent is
        // true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.cell_hourly_forecast_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHourlyForecastCornerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Here the container is a child found under the CardView by R.id.cell_container, not
            // the root itself as in the plain cell binding.
            id = R.id.cell_container;
            LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            // The root must be a CardView, or the cast throws ClassCastException.
            return new CellHourlyForecastCornerBinding((CardView) rootView, cellContainer);
        }
        // Only the break reaches this, so the message names cell_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
