/*
 * Abstract holder for screen_zoho with no exposed views; both factories pass the layout id
 * together with DataBindingUtil's default component.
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

/** View holder for screen_zoho; no code reads its views. */
public abstract class ScreenZohoBinding extends ViewDataBinding {
  protected ScreenZohoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<ScreenZohoBinding>inflateInternal(inflater, R.layout.screen_zoho, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenZohoBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from screen_zoho.
    return (ScreenZohoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_zoho);
  }
}
