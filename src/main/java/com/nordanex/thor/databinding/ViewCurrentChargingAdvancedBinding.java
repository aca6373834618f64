/*
 * Abstract holder for view_current_charging_advanced. It declares no view fields, so its role is
 * to provide the inflate and bind factories, both tied to this layout id and DataBindingUtil's
 * default component.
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

/** View holder for view_current_charging_advanced; no code reads its views. */
public abstract class ViewCurrentChargingAdvancedBinding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields because nothing is observed.
   */
  protected ViewCurrentChargingAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the freshly inflated tree; attachToRoot decides whether that tree
    // joins root.
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view) {
    return (ViewCurrentChargingAdvancedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_current_charging_advanced);
  }
}
