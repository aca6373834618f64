/*
 * Maps the drawer layout to a ViewDataBinding. inflate builds the view tree and its binding
 * together, and bind wraps an existing root; each uses the default binding component.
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

/** View holder for drawer; no code reads its views. */
public abstract class DrawerBinding extends ViewDataBinding {
  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the drawer view is added to root; the drawer's binding is returned
    // either way.
    return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.drawer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerBinding bind(@NonNull View view) {
    return (DrawerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer);
  }
}
