/*
 * Builds NavigationListItemRenderer instances from a LocalisationService provider.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationListItemRenderer_Factory implements Factory<NavigationListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public NavigationListItemRenderer_Factory(Provider<LocalisationService> localisationServiceProvider) {
    // Only stores the provider; nothing is read until get() is called.
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public NavigationListItemRenderer get() {
    // Each call reads the provider again and returns a new renderer.
    return new NavigationListItemRenderer(localisationServiceProvider.get());
  }

  public static NavigationListItemRenderer_Factory create(Provider<LocalisationService> localisationServiceProvider) {
    return new NavigationListItemRenderer_Factory(localisationServiceProvider);
  }
}
