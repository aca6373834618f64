/*
 * Abstract holder for view_form_input_layout that exposes a TextInputLayout and its
 * TextInputEditText. The three-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component.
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

/** Abstract view holder for view_form_input_layout. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewFormInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputLayout tilForm;

  /**
   * The subclass finds both views before calling this constructor; in that subclass tilForm is
   * also the layout's root view.
   */
  protected ViewFormInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etForm, TextInputLayout tilForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForm = etForm;
    this.tilForm = tilForm;
  }

  @NonNull
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the tree is added to root or only takes its layout parameters from it.
    return ViewDataBinding.<ViewFormInputLayoutBinding>inflateInternal(inflater, R.layout.view_form_input_layout, root, attachToRoot, component);
  }

  public static ViewFormInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_form_input_layout; binding a view
    // from another layout cannot produce this type.
    return (ViewFormInputLayoutBinding)bind(component, view, R.layout.view_form_input_layout);
  }
}
