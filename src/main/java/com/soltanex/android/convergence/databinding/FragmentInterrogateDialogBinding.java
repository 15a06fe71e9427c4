/*
 * Gives typed access to the views of fragment_interrogate_dialog, from its loading indicator
 * through the condition readouts to the bulletins list. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal with R.layout.fragment_interrogate_dialog. The
 * bind overloads wrap a view already inflated from that layout through ViewDataBinding.bind.
 * Either way the library resolves the layout id to the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.android.convergence.R;

/**
 * fragment_interrogate_dialog: the loading indicator shown until the point data arrives, the
 * conditions at the point and its bulletins.
 */
public abstract class FragmentInterrogateDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletinsRecyclerView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView relativeHumidity;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView visibility;

  @NonNull
  public final TextView wind;

  /**
   * Parameters come in name order, not layout order, so a subclass has to pass each view to the
   * parameter with the matching name. All nine references are final and are never reassigned.
   */
  public FragmentInterrogateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bulletinsRecyclerView, TextView condition, ImageView conditionIcon,
      TextView feelsLike, ProgressBar loadingProgress, TextView relativeHumidity, TextView temp,
      TextView visibility, TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletinsRecyclerView = bulletinsRecyclerView;
    this.condition = condition;
    this.conditionIcon = conditionIcon;
    this.feelsLike = feelsLike;
    this.loadingProgress = loadingProgress;
    this.relativeHumidity = relativeHumidity;
    this.temp = temp;
    this.visibility = visibility;
    this.wind = wind;
  }

  @NonNull
  public static FragmentInterrogateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root. With false, root only provides the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterrogateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller has to place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterrogateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterrogateDialogBinding>inflateInternal(inflater, R.layout.fragment_interrogate_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInterrogateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterrogateDialogBinding>inflateInternal(inflater, R.layout.fragment_interrogate_dialog, root, attachToRoot, component);
  }

  public static FragmentInterrogateDialogBinding bind(@NonNull View view) {
    // Expects the root of a view tree already inflated from fragment_interrogate_dialog. No
    // inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterrogateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for R.layout.fragment_interrogate_dialog to this
    // type.
    return (FragmentInterrogateDialogBinding)bind(component, view, R.layout.fragment_interrogate_dialog);
  }
}
