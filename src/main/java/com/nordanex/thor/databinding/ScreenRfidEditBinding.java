/*
 * Holds typed references to the action button and the three text views of the screen_rfid_edit
 * layout, and offers static factories that produce such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in
 * ViewDataBinding.bind. The non-deprecated overloads differ only in filling in
 * DataBindingUtil.getDefaultComponent() as the component. The fields are final and set once in the
 * constructor, so a holder always refers to the views of the one tree it was built from.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_rfid_edit. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenRfidEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMsg;

  /**
   * Receives views the subclass has already located. The view parameters have a fixed order, and
   * each view must be passed in its matching slot.
   */
  protected ScreenRfidEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, TextView tvCardNumber, TextView tvStatus, TextView tvStatusMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvCardNumber = tvCardNumber;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
  }

  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenRfidEditBinding>inflateInternal(inflater, R.layout.screen_rfid_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout's root comes back detached and
    // its layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ScreenRfidEditBinding>inflateInternal(inflater, R.layout.screen_rfid_edit, null, false, component);
  }

  public static ScreenRfidEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRfidEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated screen_rfid_edit tree, because the cast assumes the
    // returned binding is of this type.
    return (ScreenRfidEditBinding)bind(component, view, R.layout.screen_rfid_edit);
  }
}
