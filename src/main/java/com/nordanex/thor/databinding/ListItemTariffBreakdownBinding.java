/*
 * Gives typed access to the tariff icon and the tariff and price text views of
 * list_item_tariff_breakdown and creates bindings for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's resource. The one-argument overload fixes a
 * null parent and attachToRoot false. The bind overloads end in ViewDataBinding.bind with the same
 * resource, and the default binding component fills in when none is given.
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

/** Abstract view holder for list_item_tariff_breakdown. Get an instance through inflate or bind. */
public abstract class ListItemTariffBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTariff;

  @NonNull
  public final android.widget.TextView tvTariff;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Takes the icon, tariff text and price text views in that order from the subclass. Each is
   * stored once in a final field.
   */
  protected ListItemTariffBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTariff, android.widget.TextView tvTariff, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTariff = ivTariff;
    this.tvTariff = tvTariff;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTariffBreakdownBinding>inflateInternal(inflater, R.layout.list_item_tariff_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemTariffBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTariffBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for list_item_tariff_breakdown to this
    // type.
    return (ListItemTariffBreakdownBinding)bind(component, view, R.layout.list_item_tariff_breakdown);
  }
}
