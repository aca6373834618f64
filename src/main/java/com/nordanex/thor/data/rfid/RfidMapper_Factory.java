/*
 * Hands out new RfidMapper instances for Dagger. The factory needs no inputs, so create always
 * returns the one shared INSTANCE.
 */
package com.nordanex.thor.data.rfid;

import dagger.internal.Factory;

public final class RfidMapper_Factory implements Factory<RfidMapper> {
  private static final RfidMapper_Factory INSTANCE = new RfidMapper_Factory();

  @Override
  public RfidMapper get() {
    return new RfidMapper();
  }

  public static RfidMapper_Factory create() {
    return INSTANCE;
  }
}
