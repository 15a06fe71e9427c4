/*
 * Abstract binding for the activity_login layout that exposes fifteen views as final fields. These
 * include image views, the username and password inputs, sign-in buttons, a progress bar, nested
 * layouts and a scroll view. The static bind and inflate helpers pass R.layout.activity_login to
 * ViewDataBinding and cast the result, so the mapper must return a subclass of this type for that
 * id. The overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated versions.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView dtnLogo;
    @NonNull
    public final Button forgotPassword;
    @NonNull
    public final ProgressBar loginProgress;
    @NonNull
    public final ImageView logo;
    /**
     * Plain EditText, unlike username, which is an AutoCompleteTextView.
     */
    @NonNull
    public final EditText password;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Two AppCompatButton fields share one type, so the constructor's argument order alone decides
     * which view each one holds.
     */
    @NonNull
    public final AppCompatButton signInButton;
    @NonNull
    public final AppCompatButton signInButton2;
    @NonNull
    public final LinearLayout signInLayout;
    @NonNull
    public final LinearLayout signUpLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final AutoCompleteTextView username;

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // When z is true the view is attached to viewGroup. A null viewGroup leaves it detached.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the view is neither attached nor given layout params from
        // a parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must carry this layout's tag, or the mapper's check rejects it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public ActivityLoginBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, Button button, ProgressBar progressBar, ImageView imageView3, EditText editText, ScrollView scrollView2, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, ConstraintLayout constraintLayout, AutoCompleteTextView autoCompleteTextView) {
        super(obj, view, i);
        this.backgroundImage = imageView;
        this.containerLayout = linearLayout;
        this.dtnLogo = imageView2;
        this.forgotPassword = button;
        this.loginProgress = progressBar;
        this.logo = imageView3;
        this.password = editText;
        this.scrollView = scrollView2;
        // appCompatButton becomes signInButton and appCompatButton2 becomes signInButton2.
        this.signInButton = appCompatButton;
        this.signInButton2 = appCompatButton2;
        // linearLayout2 and linearLayout3 go to signInLayout and signUpLayout, while linearLayout,
        // the first one, went to containerLayout.
        this.signInLayout = linearLayout2;
        this.signUpLayout = linearLayout3;
        this.textView = textView2;
        this.topLayout = constraintLayout;
        this.username = autoCompleteTextView;
    }
}
