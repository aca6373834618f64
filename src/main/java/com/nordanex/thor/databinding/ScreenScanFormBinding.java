/*
 * Holds typed references to the screen_scan_form layout's confirm button, its TextInputEditText
 * and a TextInputLayout, with factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.nordanex.thor.R;

public abstract class ScreenScanFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText tietScanValue;

  @NonNull
  public final TextInputLayout tilScanValue;

  /**
   * tietScanValue and tilScanValue are separate views, and the subclass passes each one from its
   * own slot.
   */
  protected ScreenScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextInputEditText tietScanValue, TextInputLayout tilScanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tietScanValue = tietScanValue;
    this.tilScanValue = tilScanValue;
  }

  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanFormBinding>inflateInternal(inflater, R.layout.screen_scan_form, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, and the root's layout_
    // attributes are not resolved against a parent.
    return ViewDataBinding.<ScreenScanFormBinding>inflateInternal(inflater, R.layout.screen_scan_form, null, false, component);
  }

  public static ScreenScanFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated screen_scan_form tree.
    return (ScreenScanFormBinding)bind(component, view, R.layout.screen_scan_form);
  }
}
