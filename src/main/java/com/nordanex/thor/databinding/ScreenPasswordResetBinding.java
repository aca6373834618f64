/*
 * Exposes the password reset screen's toolbar, prompt text, email input and reset button as typed
 * fields. Every inflate and bind helper resolves to R.layout.screen_password_reset. The short
 * overloads supply the library's default component and forward to the deprecated ones. The library
 * then builds the concrete subclass, and its constructor fills these fields once from the inflated
 * tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_password_reset. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * The email text is read from this edit text. tilEmail wraps it and is the field to use for
   * showing input errors or hints.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final Button btnResetPassword;

  /**
   * Stores the five views as given, without checks. A subclass must pass them in this order:
   * toolbar, prompt, layout, edit text, button.
   */
  protected ScreenPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvEnterEmail, TextInputLayout tilEmail, TextInputEditText etEmail, Button btnResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvEnterEmail = tvEnterEmail;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.btnResetPassword = btnResetPassword;
  }

  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a parent is passed with attachToRoot false, the parent only provides layout parameters
    // for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the library constructs, and the type argument just sets
    // the return type.
    return ViewDataBinding.<ScreenPasswordResetBinding>inflateInternal(inflater, R.layout.screen_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the inflated root has no container layout parameters yet.
    return ViewDataBinding.<ScreenPasswordResetBinding>inflateInternal(inflater, R.layout.screen_password_reset, null, false, component);
  }

  public static ScreenPasswordResetBinding bind(@NonNull View view) {
    // Wraps a password reset view that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_password_reset layout, or the library cannot supply a
    // binding for this cast.
    return (ScreenPasswordResetBinding)bind(component, view, R.layout.screen_password_reset);
  }
}
