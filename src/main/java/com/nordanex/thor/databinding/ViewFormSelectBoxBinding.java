/*
 * Gives typed access to the drop-down text field and its surrounding text-input layout in
 * view_form_select_box. inflate creates a new view tree from that layout, and bind attaches to a
 * tree that already exists. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call the ViewDataBinding helpers with
 * this layout's id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for view_form_select_box. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewFormSelectBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView acetSpinner;

  @NonNull
  public final TextInputLayout tilForm;

  /**
   * Stores the views found by the subclass in final fields; the superclass call comes first, as
   * Java requires, and the local field count is passed through as given.
   */
  protected ViewFormSelectBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView acetSpinner, TextInputLayout tilForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetSpinner = acetSpinner;
    this.tilForm = tilForm;
  }

  @NonNull
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormSelectBoxBinding>inflateInternal(inflater, R.layout.view_form_select_box, root, attachToRoot, component);
  }

  public static ViewFormSelectBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormSelectBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (ViewFormSelectBoxBinding)bind(component, view, R.layout.view_form_select_box);
  }
}
