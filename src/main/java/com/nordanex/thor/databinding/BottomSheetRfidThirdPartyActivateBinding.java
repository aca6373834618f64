/*
 * Exposes the form of bottom_sheet_rfid_third_party_activate, which has three input fields for
 * card number, issuer name and connector id, a text view named tvThirdPartyLink, and the add-card
 * button. Each input is given both as its TextInputLayout and as the TextInputEditText inside it,
 * so callers can reach the wrapper and the text input separately. Instances come only from the
 * static methods. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand
 * R.layout.bottom_sheet_rfid_third_party_activate to ViewDataBinding, which builds the subclass
 * that calls the constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for bottom_sheet_rfid_third_party_activate. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class BottomSheetRfidThirdPartyActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRfidAddCard;

  @NonNull
  public final TextInputEditText tietRfidCardNumber;

  @NonNull
  public final TextInputEditText tietRfidConnectorId;

  @NonNull
  public final TextInputEditText tietRfidIssuerName;

  @NonNull
  public final TextInputLayout tilRfidCardNumber;

  @NonNull
  public final TextInputLayout tilRfidConnectorId;

  @NonNull
  public final TextInputLayout tilRfidIssuerName;

  @NonNull
  public final TextView tvThirdPartyLink;

  /**
   * Takes its eight views in alphabetical field order, which differs from their order in the
   * layout. The subclass does the remapping, so adding a field means updating both classes.
   */
  protected BottomSheetRfidThirdPartyActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRfidAddCard, TextInputEditText tietRfidCardNumber, TextInputEditText tietRfidConnectorId, TextInputEditText tietRfidIssuerName, TextInputLayout tilRfidCardNumber, TextInputLayout tilRfidConnectorId, TextInputLayout tilRfidIssuerName, TextView tvThirdPartyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRfidAddCard = btnRfidAddCard;
    this.tietRfidCardNumber = tietRfidCardNumber;
    this.tietRfidConnectorId = tietRfidConnectorId;
    this.tietRfidIssuerName = tietRfidIssuerName;
    this.tilRfidCardNumber = tilRfidCardNumber;
    this.tilRfidConnectorId = tilRfidConnectorId;
    this.tilRfidIssuerName = tilRfidIssuerName;
    this.tvThirdPartyLink = tvThirdPartyLink;
  }

  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the third-party activate layout. When attachToRoot is true, root gets the tree and
    // must therefore be non-null.
    return ViewDataBinding.<BottomSheetRfidThirdPartyActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_third_party_activate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, leaving the caller to add the returned root wherever the
    // sheet shows it.
    return ViewDataBinding.<BottomSheetRfidThirdPartyActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_third_party_activate, null, false, component);
  }

  public static BottomSheetRfidThirdPartyActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRfidThirdPartyActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The cast is valid only when view is the root of this layout.
    return (BottomSheetRfidThirdPartyActivateBinding)bind(component, view, R.layout.bottom_sheet_rfid_third_party_activate);
  }
}
