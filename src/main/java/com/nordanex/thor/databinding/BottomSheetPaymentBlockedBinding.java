/*
 * Holds the close button, the pay button, the body text and the title text of
 * bottom_sheet_payment_blocked, with static factories to inflate the layout or wrap an existing
 * tree. Each factory without a component argument supplies DataBindingUtil's default component and
 * calls its deprecated twin. That twin passes R.layout.bottom_sheet_payment_blocked to
 * ViewDataBinding, which creates the subclass that fills these fields.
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
 * Abstract view holder for bottom_sheet_payment_blocked. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class BottomSheetPaymentBlockedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass reorders its slots
   * to fit.
   */
  protected BottomSheetPaymentBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnPay, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the payment-blocked layout. If attachToRoot is true, root receives the tree and
    // must not be null.
    return ViewDataBinding.<BottomSheetPaymentBlockedBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return ViewDataBinding.<BottomSheetPaymentBlockedBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_blocked, null, false, component);
  }

  public static BottomSheetPaymentBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPaymentBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be this layout's root, or the cast to BottomSheetPaymentBlockedBinding
    // will not hold.
    return (BottomSheetPaymentBlockedBinding)bind(component, view, R.layout.bottom_sheet_payment_blocked);
  }
}
