/*
 * Provides inflate and bind entry points for the screen_settings_selection layout. Both always use
 * DataBindingUtil.getDefaultComponent(), and there is no overload that takes a component or omits
 * the parent.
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

/** View holder for screen_settings_selection; no code reads its views. */
public abstract class ScreenSettingsSelectionBinding extends ViewDataBinding {
  /**
   * Passes the count straight to the superclass and stores no views.
   */
  protected ScreenSettingsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScreenSettingsSelectionBinding>inflateInternal(inflater, R.layout.screen_settings_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenSettingsSelectionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated screen_settings_selection tree.
    return (ScreenSettingsSelectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_settings_selection);
  }
}
