/*
 * Supplies inflate and bind for view_material_spinner while exposing no child views, so callers
 * reach its contents through the root. Each method forwards once to ViewDataBinding with this
 * layout's id and DataBindingUtil's default component, and no overload takes another component.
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

/** View holder for view_material_spinner; no code reads its views. */
public abstract class ViewMaterialSpinnerBinding extends ViewDataBinding {
  /**
   * Passes the local field count on unchanged; the implementation always gives 0.
   */
  protected ViewMaterialSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewMaterialSpinnerBinding>inflateInternal(inflater, R.layout.view_material_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMaterialSpinnerBinding bind(@NonNull View view) {
    return (ViewMaterialSpinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_material_spinner);
  }
}
