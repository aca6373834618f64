/*
 * create() hands out one shared factory that holds no state, and get() calls the injectable
 * constructor directly.
 */
package com.nordanex.thor.lifecycle;

import dagger.internal.Factory;

public final class DisposableManager_Factory implements Factory<DisposableManager> {
  /**
   * Unscoped: every get() returns a new DisposableManager.
   */
  private static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();

  @Override
  public DisposableManager get() {
    return new DisposableManager();
  }

  public static DisposableManager_Factory create() {
    return INSTANCE;
  }
}
