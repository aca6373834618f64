/*
 * Creates bindings for view_label_icon through inflate, for a new tree, or bind, for an existing
 * one, and exposes only the root. Each static method is a single call into ViewDataBinding with
 * this layout's id and DataBindingUtil's default component.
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

/** View holder for view_label_icon; no code reads its views. */
public abstract class ViewLabelIconBinding extends ViewDataBinding {
  protected ViewLabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewLabelIconBinding>inflateInternal(inflater, R.layout.view_label_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabelIconBinding bind(@NonNull View view) {
    // The library bind takes the component first and the view second, the reverse of this method's
    // parameters.
    return (ViewLabelIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_label_icon);
  }
}
