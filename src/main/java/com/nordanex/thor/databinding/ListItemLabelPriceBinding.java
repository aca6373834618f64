/*
 * Gives typed access to the label and price text views of list_item_label_price and creates
 * bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource. Every bind overload ends in ViewDataBinding.bind with the same resource.
 * When the caller gives no component, the default binding component is filled in. The concrete
 * subclass finds the views and passes them up through the constructor.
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

/** Abstract view holder for list_item_label_price. Get an instance through inflate or bind. */
public abstract class ListItemLabelPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Receives views already found in the inflated tree, in the order tvLabel then tvPrice. Both
   * fields are final and are never reassigned.
   */
  protected ListItemLabelPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLabel, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListItemLabelPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLabelPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLabelPriceBinding>inflateInternal(inflater, R.layout.list_item_label_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLabelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and
    // gets no parent layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLabelPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLabelPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLabelPriceBinding)bind(component, view, R.layout.list_item_label_price);
  }
}
