/*
 * Builds and holds the views of the cell_hourly_forecast_top_header layout: a CardView root around
 * a LinearLayout container and two text views, one for the variable and one for its unit. The
 * inflate overloads create the tree and pass its root to bind. bind checks the container, unit and
 * variable in that order and returns them with the root, or throws naming the first one absent.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class CellHourlyForecastTopHeaderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView variable;

    public CellHourlyForecastTopHeaderBinding(@NonNull CardView rootView, @NonNull LinearLayout cellContainer,
            @NonNull TextView unit, @NonNull TextView variable) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.unit = unit;
        this.variable = variable;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHourlyForecastTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the header detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHourlyForecastTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the CardView root comes back for bind; attaching by addView needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.cell_hourly_forecast_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHourlyForecastTopHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The first absent child stops the search. If unit and variable are both missing, the
            // message names unit only.
            id = R.id.cell_container;
            LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.variable;
            TextView variable = ViewBindings.findChildViewById(rootView, id);
            if (variable == null) {
                break missingId;
            }

            // The root must be a CardView or the cast throws ClassCastException.
            return new CellHourlyForecastTopHeaderBinding((CardView) rootView, cellContainer, unit, variable);
        }
        // Reached only by a break; id is the id that failed, for example R.id.variable when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
