/*
 * Declares the view holder for the ticket-add layout: an included plain app bar, a Spinner, a
 * TextInputLayout, a TextInputEditText and a Button, each assigned once by the protected
 * constructor and kept in a public final field. The static inflate overloads all reach
 * inflateInternal with R.layout.screen_support_ticket_add, and the bind overloads attach to a view
 * already inflated from that layout. The short forms pass DataBindingUtil's default component, and
 * the subclass does the view lookup and passes the results in.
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

/** Abstract view holder for screen_support_ticket_add. Get an instance through inflate or bind. */
public abstract class ScreenSupportTicketAddBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.Spinner spinnerCategories;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMessage;

  @NonNull
  public final android.widget.Button btnSend;

  protected ScreenSupportTicketAddBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.Spinner spinnerCategories, com.google.android.material.textfield.TextInputLayout tilMessage, com.google.android.material.textfield.TextInputEditText etMessage, android.widget.Button btnSend) {
    // _localFieldCount goes to the base class; the subclass passes 1 for the observed app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.spinnerCategories = spinnerCategories;
    this.tilMessage = tilMessage;
    this.etMessage = etMessage;
    this.btnSend = btnSend;
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns an unattached root whose XML layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenSupportTicketAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, casting the base bind result to this type.
    return (ScreenSupportTicketAddBinding)bind(component, view, R.layout.screen_support_ticket_add);
  }
}
