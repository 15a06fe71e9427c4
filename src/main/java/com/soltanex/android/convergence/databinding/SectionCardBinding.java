/*
 * Exposes the four child views of section_card and the entry points to inflate or bind that
 * layout. The inflate overloads without a component forward to deprecated variants with
 * DataBindingUtil's default component. Those variants call inflateInternal with this layout id,
 * while bind casts what the base class returns for the same id. Callers reach the title, reorder
 * handle and add and remove buttons through the public fields, which the subclass fills in the
 * constructor's parameter order.
 */
package com.soltanex.android.convergence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.R;

/**
 * section_card: a detail section row with its title, reorder handle and add/remove buttons.
 */
public abstract class SectionCardBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final ImageView reorderImageView;

  @NonNull
  public final TextView sectionTitle;

  /**
   * The parameters follow field-name order, not the order of the views in the layout, so
   * subclasses must match them by position.
   */
  public SectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, Button removeButton, ImageView reorderImageView, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.reorderImageView = reorderImageView;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static SectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is returned unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionCardBinding>inflateInternal(inflater, R.layout.section_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionCardBinding>inflateInternal(inflater, R.layout.section_card, root, attachToRoot, component);
  }

  public static SectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the root view.
    return (SectionCardBinding)bind(component, view, R.layout.section_card);
  }
}
