/*
 * Creates bindings for list_item_ticket_message, a layout with no view fields exposed. inflate
 * passes the caller's parent and attach flag to ViewDataBinding.inflateInternal. bind passes the
 * view to ViewDataBinding.bind. Both always use the default binding component.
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

/** View holder for list_item_ticket_message; no code reads its views. */
public abstract class ListItemTicketMessageBinding extends ViewDataBinding {
  protected ListItemTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemTicketMessageBinding>inflateInternal(inflater, R.layout.list_item_ticket_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemTicketMessageBinding bind(@NonNull View view) {
    // Always uses the default component. The general binding returned for list_item_ticket_message
    // is cast to this type.
    return (ListItemTicketMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_ticket_message);
  }
}
