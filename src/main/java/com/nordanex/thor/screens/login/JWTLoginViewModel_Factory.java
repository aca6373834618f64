/*
 * Supplies JWTLoginViewModel, which needs no dependencies. create always returns one shared
 * factory, while each get() call constructs a fresh view model.
 */
package com.nordanex.thor.screens.login;

import dagger.internal.Factory;

public final class JWTLoginViewModel_Factory implements Factory<JWTLoginViewModel> {
  private static final JWTLoginViewModel_Factory INSTANCE = new JWTLoginViewModel_Factory();

  @Override
  public JWTLoginViewModel get() {
    return new JWTLoginViewModel();
  }

  public static JWTLoginViewModel_Factory create() {
    return INSTANCE;
  }
}
