/*
 * Creates the binding for view_ticket_message either by inflating the layout or by wrapping an
 * existing view, and exposes no child views. Both methods make one call into ViewDataBinding with
 * this layout's id and DataBindingUtil's default component, and no overload accepts a different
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

/** View holder for view_ticket_message; no code reads its views. */
public abstract class ViewTicketMessageBinding extends ViewDataBinding {
  protected ViewTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTicketMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewTicketMessageBinding>inflateInternal(inflater, R.layout.view_ticket_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTicketMessageBinding bind(@NonNull View view) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ViewTicketMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_ticket_message);
  }
}
