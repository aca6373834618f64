/*
 * Gives Dagger a PoiRenderer. The provider itself, not a listener, is passed to the constructor,
 * so building the renderer obtains no PoiClickListener; the wildcard accepts a provider of any
 * listener subtype.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoiRenderer_Factory implements Factory<PoiRenderer> {
  private final Provider<? extends PoiClickListener> listenerProvider;

  public PoiRenderer_Factory(
      Provider<? extends PoiClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PoiRenderer get() {
    return new PoiRenderer(listenerProvider);
  }

  public static PoiRenderer_Factory create(
      Provider<? extends PoiClickListener> listenerProvider) {
    return new PoiRenderer_Factory(listenerProvider);
  }
}
