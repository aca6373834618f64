/*
 * Holds typed references to the screen_scan layout's confirm and enable-permission buttons, its
 * preview FrameLayout, a text input and two text views. It also offers factories that inflate or
 * bind that layout. The three-argument inflate, the one-argument inflate and bind(View) fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. All of these paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.nordanex.thor.R;

/**
 * The class is abstract and its constructor is protected, so outside subclasses an instance is
 * obtained only through the static factories.
 */
public abstract class ScreenScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnEnablePermission;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextInputEditText tietScanValue;

  @NonNull
  public final TextView tvPermissionDetails;

  @NonNull
  public final TextView tvScanInstruction;

  /**
   * Each field is final and set here exactly once. A subclass must pass every located view in its
   * own slot, because the two Buttons or the two TextViews could be swapped without a type error.
   */
  protected ScreenScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnEnablePermission, FrameLayout previewView, TextInputEditText tietScanValue, TextView tvPermissionDetails, TextView tvScanInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEnablePermission = btnEnablePermission;
    this.previewView = previewView;
    this.tietScanValue = tietScanValue;
    this.tvPermissionDetails = tvPermissionDetails;
    this.tvScanInstruction = tvScanInstruction;
  }

  @NonNull
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as it is built. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanBinding>inflateInternal(inflater, R.layout.screen_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanBinding>inflateInternal(inflater, R.layout.screen_scan, null, false, component);
  }

  public static ScreenScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenScanBinding)bind(component, view, R.layout.screen_scan);
  }
}
