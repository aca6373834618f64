/*
 * Abstract holder for view_filter_button with no view fields; inflate and bind both delegate to
 * ViewDataBinding with this layout id and the default binding component.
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

/** View holder for view_filter_button; no code reads its views. */
public abstract class ViewFilterButtonBinding extends ViewDataBinding {
  protected ViewFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the new tree whether or not attachToRoot added it to root.
    return ViewDataBinding.<ViewFilterButtonBinding>inflateInternal(inflater, R.layout.view_filter_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFilterButtonBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from view_filter_button.
    return (ViewFilterButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_filter_button);
  }
}
