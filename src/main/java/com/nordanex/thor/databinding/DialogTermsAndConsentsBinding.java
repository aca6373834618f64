/*
 * Gives the dialog_terms_and_consents layout a ViewDataBinding. inflate creates the views together
 * with their binding, and bind attaches a binding to a root inflated elsewhere; both use the
 * default binding component.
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

/** View holder for dialog_terms_and_consents; no code reads its views. */
public abstract class DialogTermsAndConsentsBinding extends ViewDataBinding {
  protected DialogTermsAndConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTermsAndConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new hierarchy is added to root, and the binding of the inflated
    // layout is returned in either case.
    return ViewDataBinding.<DialogTermsAndConsentsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_consents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTermsAndConsentsBinding bind(@NonNull View view) {
    return (DialogTermsAndConsentsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_terms_and_consents);
  }
}
