/*
 * Abstract holder for view_consumed_energy that exposes no views and only supplies static
 * factories; each forwards the layout id and the default binding component.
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

/** View holder for view_consumed_energy; no code reads its views. */
public abstract class ViewConsumedEnergyBinding extends ViewDataBinding {
  protected ViewConsumedEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewConsumedEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root stays unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewConsumedEnergyBinding>inflateInternal(inflater, R.layout.view_consumed_energy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewConsumedEnergyBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from view_consumed_energy.
    return (ViewConsumedEnergyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_consumed_energy);
  }
}
