/*
 * Provides inflate and bind for view_icon_label_data without exposing any of its child views. Both
 * call the ViewDataBinding helpers directly with the layout id and DataBindingUtil's default
 * component, and there is no overload that takes a component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/** View holder for view_icon_label_data; no code reads its views. */
public abstract class ViewIconLabelDataBinding extends ViewDataBinding {
  protected ViewIconLabelDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewIconLabelDataBinding>inflateInternal(inflater, R.layout.view_icon_label_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewIconLabelDataBinding bind(@NonNull View view) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ViewIconLabelDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_icon_label_data);
  }
}
