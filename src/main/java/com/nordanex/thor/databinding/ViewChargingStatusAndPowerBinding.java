/*
 * Abstract holder for view_charging_status_and_power whose only job is to create bindings: inflate
 * and bind pass the layout id and DataBindingUtil's default component to the ViewDataBinding
 * helpers.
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

/** View holder for view_charging_status_and_power; no code reads its views. */
public abstract class ViewChargingStatusAndPowerBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes zero.
   */
  protected ViewChargingStatusAndPowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChargingStatusAndPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewChargingStatusAndPowerBinding>inflateInternal(inflater, R.layout.view_charging_status_and_power, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChargingStatusAndPowerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ViewChargingStatusAndPowerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_charging_status_and_power);
  }
}
