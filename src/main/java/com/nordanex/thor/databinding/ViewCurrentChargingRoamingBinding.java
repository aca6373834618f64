/*
 * Abstract holder for view_current_charging_roaming with no view fields. Callers create it through
 * inflate for a fresh tree or through bind for an existing one, and both use the default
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

/** View holder for view_current_charging_roaming; no code reads its views. */
public abstract class ViewCurrentChargingRoamingBinding extends ViewDataBinding {
  protected ViewCurrentChargingRoamingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ViewCurrentChargingRoamingBinding>inflateInternal(inflater, R.layout.view_current_charging_roaming, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCurrentChargingRoamingBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from view_current_charging_roaming.
    return (ViewCurrentChargingRoamingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_current_charging_roaming);
  }
}
