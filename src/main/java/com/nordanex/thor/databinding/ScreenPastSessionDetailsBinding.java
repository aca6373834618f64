/*
 * Holds a binding for the screen_past_session_details layout, which exposes no views or variables;
 * inflate and bind both use the default DataBindingComponent.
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

/** View holder for screen_past_session_details; no code reads its views. */
public abstract class ScreenPastSessionDetailsBinding extends ViewDataBinding {
  protected ScreenPastSessionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenPastSessionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding created for it, adding the views to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ScreenPastSessionDetailsBinding>inflateInternal(inflater, R.layout.screen_past_session_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenPastSessionDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, and casts the binding found for it to
    // this type.
    return (ScreenPastSessionDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_past_session_details);
  }
}
