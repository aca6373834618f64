/*
 * Exposes the add-card button and two input fields of bottom_sheet_rfid_primary_activate, one for
 * the card number and one for the valid-from value. Each field is given as a Material
 * TextInputLayout plus its TextInputEditText, so callers can reach the wrapper and the text input
 * separately. Creation always goes through the static inflate or bind methods. The overloads
 * without a component add the default component, and the deprecated ones pass the layout id to
 * ViewDataBinding, which builds the subclass that fills these fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for bottom_sheet_rfid_primary_activate. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class BottomSheetRfidPrimaryActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRfidAddCard;

  @NonNull
  public final TextInputEditText tietRfidCardNumber;

  @NonNull
  public final TextInputEditText tietRfidValidFrom;

  @NonNull
  public final TextInputLayout tilRfidCardNumber;

  @NonNull
  public final TextInputLayout tilRfidValidFrom;

  /**
   * Parameters are in alphabetical field order: button, then the two edit texts, then the two
   * layouts. The subclass maps its layout-ordered slots onto this order.
   */
  protected BottomSheetRfidPrimaryActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRfidAddCard, TextInputEditText tietRfidCardNumber, TextInputEditText tietRfidValidFrom, TextInputLayout tilRfidCardNumber, TextInputLayout tilRfidValidFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRfidAddCard = btnRfidAddCard;
    this.tietRfidCardNumber = tietRfidCardNumber;
    this.tietRfidValidFrom = tietRfidValidFrom;
    this.tilRfidCardNumber = tilRfidCardNumber;
    this.tilRfidValidFrom = tilRfidValidFrom;
  }

  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_rfid_primary_activate. Passing attachToRoot true adds the
    // tree to root, which therefore must exist.
    return ViewDataBinding.<BottomSheetRfidPrimaryActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_primary_activate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without parent or attachment; the returned binding's root is free to be placed by
    // the caller, for example as a bottom sheet's content.
    return ViewDataBinding.<BottomSheetRfidPrimaryActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_primary_activate, null, false, component);
  }

  public static BottomSheetRfidPrimaryActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRfidPrimaryActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated rfid primary activate layout for the cast to hold.
    return (BottomSheetRfidPrimaryActivateBinding)bind(component, view, R.layout.bottom_sheet_rfid_primary_activate);
  }
}
