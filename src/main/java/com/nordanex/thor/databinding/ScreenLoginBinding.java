/*
 * Gives the login screen typed handles to its toolbar, email and password inputs, and three action
 * controls. The inflate and bind helpers all resolve to the screen_login layout. The short
 * overloads pick the library's default component and delegate to the deprecated ones. Those pass
 * the layout id to the library, which builds the matching subclass and fills these fields through
 * the constructor.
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
 * Abstract view holder for screen_login. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenLoginBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Only the email field exposes its edit text directly. The password text has to be read through
   * tilPassword, for example with TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final Button btnRegister;

  /**
   * Stores the views in the order given and checks none of them. The subclass must pass each view
   * from the inflated tree in this parameter order.
   */
  protected ScreenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextInputLayout tilEmail, TextInputEditText etEmail, TextInputLayout tilPassword, Button btnLogin, TextView tvForgotPassword, Button btnRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilPassword = tilPassword;
    this.btnLogin = btnLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is a detached view without layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.screen_login, builds its binding and returns it with the
    // fields already set.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent, so the caller is responsible for adding the returned root
    // to a container.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, null, false, component);
  }

  public static ScreenLoginBinding bind(@NonNull View view) {
    // Wraps a login view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of a screen_login layout, because the
    // library chooses the binding by that layout id.
    return (ScreenLoginBinding)bind(component, view, R.layout.screen_login);
  }
}
