/*
 * Builds and holds the views of one cell_hourly_forecast cell: a LinearLayout root that also acts
 * as the cell container, holding an image view, a FrameLayout divider and a value text view. The
 * inflate overloads create the tree and pass its root to bind, which checks the three children in
 * order and returns them with the root. If any child is absent, bind throws with that child's
 * resource name.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class CellHourlyForecastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final ImageView conditionsImageView;

    @NonNull
    public final FrameLayout divider;

    @NonNull
    public final TextView valueTextView;

    public CellHourlyForecastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
            @NonNull ImageView conditionsImageView, @NonNull FrameLayout divider, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.conditionsImageView = conditionsImageView;
        this.divider = divider;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the cell detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHourlyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the call returns the cell root; attaching by addView follows only
        // on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_hourly_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHourlyForecastBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The root view itself serves as the cell container.
            LinearLayout cellContainer = (LinearLayout) rootView;

            // cellContainer is cast before any lookup, so a root that is not a LinearLayout fails
            // with ClassCastException before children are checked, and cellContainer can never be
            // what the missing-view message names.
            id = R.id.conditionsImageView;
            ImageView conditionsImageView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsImageView == null) {
                break missingId;
            }

            // Reached only when the image view was found; a missing divider stops here and
            // valueTextView is never looked up.
            id = R.id.divider;
            FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Last child checked, so the message names valueTextView only when both earlier
            // children were present.
            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // rootView and cellContainer are the same object, passed twice.
            return new CellHourlyForecastBinding((LinearLayout) rootView, cellContainer, conditionsImageView, divider,
                    valueTextView);
        }
        // id holds whichever of the three ids failed, for example R.id.divider when only the
        // divider is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
