/*
 * Abstract holder for view_current_charging_waiting_for_data, which exposes no views. Its static
 * inflate and bind create or find the binding using this layout id and DataBindingUtil's default
 * component.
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

/** View holder for view_current_charging_waiting_for_data; no code reads its views. */
public abstract class ViewCurrentChargingWaitingForDataBinding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields, so no observable slots exist.
   */
  protected ViewCurrentChargingWaitingForDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrentChargingWaitingForDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at each call, so a later
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return ViewDataBinding.<ViewCurrentChargingWaitingForDataBinding>inflateInternal(inflater, R.layout.view_current_charging_waiting_for_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCurrentChargingWaitingForDataBinding bind(@NonNull View view) {
    return (ViewCurrentChargingWaitingForDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_current_charging_waiting_for_data);
  }
}
