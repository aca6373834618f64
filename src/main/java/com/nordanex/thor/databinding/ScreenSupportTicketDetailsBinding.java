/*
 * Declares the view holder for the ticket-details layout, which exposes an included plain app bar
 * and a RecyclerView as public final fields set by the protected constructor. inflate with a
 * parent and attach flag, or with only an inflater, goes through inflateInternal for
 * R.layout.screen_support_ticket_details; bind wraps a view that already shows that layout.
 * Overloads without a component use DataBindingUtil's default one.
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

/** Abstract view holder for screen_support_ticket_details. Get an instance through inflate or bind. */
public abstract class ScreenSupportTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesList;

  protected ScreenSupportTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, androidx.recyclerview.widget.RecyclerView messagesList) {
    // The subclass passes 1 here, the observed app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.messagesList = messagesList;
  }

  @NonNull
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketDetailsBinding>inflateInternal(inflater, R.layout.screen_support_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root whose XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenSupportTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, casting the base result for the caller.
    return (ScreenSupportTicketDetailsBinding)bind(component, view, R.layout.screen_support_ticket_details);
  }
}
