/*
 * Turns the dialog_link_federation layout into a ViewDataBinding. inflate builds the views and
 * their binding in one step, and bind wraps a root that was already inflated. Both pass the layout
 * id and the default binding component.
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

/** View holder for dialog_link_federation; no code reads its views. */
public abstract class DialogLinkFederationBinding extends ViewDataBinding {
  protected DialogLinkFederationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLinkFederationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the binding of the inflated
    // layout is returned in both cases.
    return ViewDataBinding.<DialogLinkFederationBinding>inflateInternal(inflater, R.layout.dialog_link_federation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLinkFederationBinding bind(@NonNull View view) {
    return (DialogLinkFederationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_link_federation);
  }
}
