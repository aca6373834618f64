/*
 * Dagger factory for SecurePreferencesLongStringValues, which takes no dependencies.
 */
package com.nordanex.thor.util.extensions;

import dagger.internal.Factory;

public final class SecurePreferencesLongStringValues_Factory implements Factory<SecurePreferencesLongStringValues> {
  /**
   * One stateless factory serves every caller: create() always returns it, while get() builds a
   * new object each time.
   */
  private static final SecurePreferencesLongStringValues_Factory INSTANCE = new SecurePreferencesLongStringValues_Factory();

  @Override
  public SecurePreferencesLongStringValues get() {
    return new SecurePreferencesLongStringValues();
  }

  public static SecurePreferencesLongStringValues_Factory create() {
    return INSTANCE;
  }
}
