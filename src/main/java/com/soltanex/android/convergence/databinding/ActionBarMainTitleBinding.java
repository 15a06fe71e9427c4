/*
 * Builds and holds the views of the action_bar_main_title layout. Both inflate overloads end in
 * bind, which finds the single required image view under the root and keeps it with the root in
 * final fields. Existing trees can be bound directly, and getRoot hands back the LinearLayout root
 * for the caller to show.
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
public final class ActionBarMainTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView5;

    public ActionBarMainTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView5) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the tree is built detached and
        // without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.action_bar_main_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarMainTitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException rather than the
            // missing-view exception.
            return new ActionBarMainTitleBinding((LinearLayout) rootView, imageView5);
        }
        // Only the break reaches this, so id is R.id.imageView5, turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
