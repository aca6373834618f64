/*
 * Typed holder for screen_booking_create. It exposes the included app bar as its own
 * AppBarPlainBinding, plus the day radio group and its two buttons, a time picker and the book
 * button. Every inflate overload ends in inflateInternal with the screen_booking_create layout id,
 * and every bind overload ends in the base bind lookup. The default component is filled in when
 * none is passed.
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

/** Abstract view holder for screen_booking_create. Get an instance through inflate or bind. */
public abstract class ScreenBookingCreateBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton radioToday;

  @NonNull
  public final android.widget.RadioButton radioTomorrow;

  @NonNull
  public final android.widget.TimePicker timePicker;

  @NonNull
  public final android.widget.Button btnBook;

  /**
   * A subclass supplies the already looked-up views and nested binding; the fields are final, so
   * none can be replaced later.
   */
  protected ScreenBookingCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.RadioGroup radioGroup, android.widget.RadioButton radioToday, android.widget.RadioButton radioTomorrow, android.widget.TimePicker timePicker, android.widget.Button btnBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.radioGroup = radioGroup;
    this.radioToday = radioToday;
    this.radioTomorrow = radioTomorrow;
    this.timePicker = timePicker;
    this.btnBook = btnBook;
  }

  @NonNull
  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBookingCreateBinding>inflateInternal(inflater, R.layout.screen_booking_create, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes straight to the root-taking overload with a null parent and no attachment, so the
    // caller must place the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenBookingCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenBookingCreateBinding)bind(component, view, R.layout.screen_booking_create);
  }
}
