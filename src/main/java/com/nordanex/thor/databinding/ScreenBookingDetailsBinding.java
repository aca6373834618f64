/*
 * Typed holder for screen_booking_details. It pairs an included app bar binding with the name and
 * date text views, a RecyclerView and the edit and cancel buttons. Inflation always goes through
 * inflateInternal with the screen_booking_details layout id, and binding an existing tree always
 * goes through the base bind lookup. Overloads lacking a component use the default one.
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

/** Abstract view holder for screen_booking_details. Get an instance through inflate or bind. */
public abstract class ScreenBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button btnEdit;

  @NonNull
  public final android.widget.Button btnCancel;

  /**
   * Argument order here is what a subclass must follow when passing cast views; each is stored
   * once in a final field.
   */
  protected ScreenBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.TextView tvName, android.widget.TextView tvDate, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button btnEdit, android.widget.Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.recyclerView = recyclerView;
    this.btnEdit = btnEdit;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBookingDetailsBinding>inflateInternal(inflater, R.layout.screen_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the returned root is detached, and layout
    // parameters on its root element are not applied until it is added somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from screen_booking_details.
    return (ScreenBookingDetailsBinding)bind(component, view, R.layout.screen_booking_details);
  }
}
