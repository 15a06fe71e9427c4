/*
 * Builds and holds the views of the action_bar_dtn layout. Either inflate overload creates the
 * view tree and passes its root to bind, which looks up the one required child image view and
 * stores it with the root in final fields. Callers can also call bind on a tree they already have,
 * and getRoot returns the LinearLayout root to place in a window or parent.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.android.convergence.R;

@SuppressWarnings("unused")
public final class ActionBarDtnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView5;

    public ActionBarDtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView5) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarDtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarDtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root and bind
        // always sees that root. Attaching happens separately below, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.action_bar_dtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarDtnBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new ActionBarDtnBinding((LinearLayout) rootView, imageView5);
        }
        // Reached only by the break, with id still naming the image view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
