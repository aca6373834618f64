/*
 * Holds direct references to the password field and its surrounding text-input layout in
 * view_form_password, and creates instances in two ways: inflate builds a new view tree from the
 * layout, and bind wraps a tree that already exists. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to the
 * ViewDataBinding helpers that return the concrete subclass.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for view_form_password. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewFormPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputLayout tilForm;

  /**
   * Receives views the subclass has already resolved and stores both in final fields, so they
   * point at the same views for the binding's whole life.
   */
  protected ViewFormPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etForm, TextInputLayout tilForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForm = etForm;
    this.tilForm = tilForm;
  }

  @NonNull
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormPasswordBinding>inflateInternal(inflater, R.layout.view_form_password, root, attachToRoot, component);
  }

  public static ViewFormPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormPasswordBinding)bind(component, view, R.layout.view_form_password);
  }
}
