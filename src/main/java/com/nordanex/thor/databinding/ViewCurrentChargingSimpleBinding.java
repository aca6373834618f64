/*
 * Abstract holder for view_current_charging_simple, reduced to two static factories because it
 * declares no views; both resolve the layout through R.layout.view_current_charging_simple and the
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

/** View holder for view_current_charging_simple; no code reads its views. */
public abstract class ViewCurrentChargingSimpleBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; the generated subclass supplies zero local fields.
   */
  protected ViewCurrentChargingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewCurrentChargingSimpleBinding>inflateInternal(inflater, R.layout.view_current_charging_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCurrentChargingSimpleBinding bind(@NonNull View view) {
    // The cast only succeeds when the view was inflated from this layout, because only then is the
    // returned binding of this type.
    return (ViewCurrentChargingSimpleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_current_charging_simple);
  }
}
