/*
 * Dagger factory for LoginListItemRenderer: each get() resolves the localisation service and
 * builds a new renderer, passing the listener provider on unresolved.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginListItemRenderer_Factory implements Factory<LoginListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LoginListItemRenderer.Listener> listenerProvider;

  public LoginListItemRenderer_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<LoginListItemRenderer.Listener> listenerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LoginListItemRenderer get() {
    // Passing listenerProvider itself means no Listener is requested until a login button is
    // clicked.
    return new LoginListItemRenderer(localisationServiceProvider.get(), listenerProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static LoginListItemRenderer_Factory create(Provider<LocalisationService> localisationServiceProvider,
      Provider<LoginListItemRenderer.Listener> listenerProvider) {
    return new LoginListItemRenderer_Factory(localisationServiceProvider, listenerProvider);
  }
}
