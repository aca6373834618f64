/*
 * Offers inflate and bind for view_initials_with_mark and exposes no child views. Both methods
 * reach the ViewDataBinding helpers in one call, passing this layout's id and DataBindingUtil's
 * default component, and no overload accepts a custom component.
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

/** View holder for view_initials_with_mark; no code reads its views. */
public abstract class ViewInitialsWithMarkBinding extends ViewDataBinding {
  protected ViewInitialsWithMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewInitialsWithMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the inflated tree comes back detached.
    return ViewDataBinding.<ViewInitialsWithMarkBinding>inflateInternal(inflater, R.layout.view_initials_with_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewInitialsWithMarkBinding bind(@NonNull View view) {
    return (ViewInitialsWithMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_initials_with_mark);
  }
}
