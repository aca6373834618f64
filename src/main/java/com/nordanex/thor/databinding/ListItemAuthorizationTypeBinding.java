/*
 * Wraps the list_item_authorization_type layout in a ViewDataBinding. inflate builds the item's
 * views and binding together, and bind attaches a binding to an existing item root; each passes
 * the default binding component.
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

/** View holder for list_item_authorization_type; no code reads its views. */
public abstract class ListItemAuthorizationTypeBinding extends ViewDataBinding {
  protected ListItemAuthorizationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root right away; the item's own binding is
    // returned either way.
    return ViewDataBinding.<ListItemAuthorizationTypeBinding>inflateInternal(inflater, R.layout.list_item_authorization_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemAuthorizationTypeBinding bind(@NonNull View view) {
    return (ListItemAuthorizationTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_authorization_type);
  }
}
