/*
 * Abstract data binding for list_item_invoice, exposing the pay button, download icon and three
 * text views as final fields. The inflate and bind overloads without a component pass the default
 * binding component to their deprecated twins, which ask ViewDataBinding to build or find the
 * concrete subclass. The constructor only stores what it receives.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for list_item_invoice. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ListItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDateIssued;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The three TextView parameters share a type, so a caller passing them out of order still
   * compiles but fills the wrong fields. This parameter order differs from the layout's slot
   * order.
   */
  protected ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView ivDownload, TextView tvDateIssued, TextView tvInvoiceNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivDownload = ivDownload;
    this.tvDateIssued = tvDateIssued;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view and no parent
    // layout params are applied.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, null, false, component);
  }

  public static ListItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemInvoiceBinding)bind(component, view, R.layout.list_item_invoice);
  }
}
