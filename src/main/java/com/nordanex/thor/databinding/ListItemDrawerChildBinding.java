/*
 * Produces the ViewDataBinding for list_item_drawer_child. inflate creates the child row and its
 * binding in one step, and bind wraps a row root inflated elsewhere; each uses the default binding
 * component.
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

/** View holder for list_item_drawer_child; no code reads its views. */
public abstract class ListItemDrawerChildBinding extends ViewDataBinding {
  protected ListItemDrawerChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the row is added to root at once; the row's binding is returned in
    // either case.
    return ViewDataBinding.<ListItemDrawerChildBinding>inflateInternal(inflater, R.layout.list_item_drawer_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDrawerChildBinding bind(@NonNull View view) {
    return (ListItemDrawerChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_drawer_child);
  }
}
