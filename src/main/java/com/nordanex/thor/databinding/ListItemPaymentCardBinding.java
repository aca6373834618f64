/*
 * Gives typed access to the delete and default buttons, card logo, and card number, default and
 * expiry text views of list_item_payment_card. It also creates bindings for that layout. Inflate
 * overloads with a parent argument pass it to ViewDataBinding.inflateInternal. The shorter
 * overloads inflate with no parent. The bind overloads call ViewDataBinding.bind with the same
 * resource. The default binding component is substituted wherever none is given, and the subclass
 * supplies all six views through the constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for list_item_payment_card. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ListItemPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton ibDefault;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvExpiryDate;

  /**
   * The parameter order here differs from the slot order used by the subclass. Each argument must
   * therefore be matched to its view by name, not by position, or a button could land in the wrong
   * field.
   */
  protected ListItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageButton ibDefault, ImageView ivCardLogo, TextView tvCardNumber, TextView tvDefault, TextView tvExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ibDefault = ibDefault;
    this.ivCardLogo = ivCardLogo;
    this.tvCardNumber = tvCardNumber;
    this.tvDefault = tvDefault;
    this.tvExpiryDate = tvExpiryDate;
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false. The returned root is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, null, false, component);
  }

  public static ListItemPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for list_item_payment_card.
    return (ListItemPaymentCardBinding)bind(component, view, R.layout.list_item_payment_card);
  }
}
