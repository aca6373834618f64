/*
 * Builds ListItemTitleRenderer for Dagger from a LocalisationService provider; the constructor
 * stores the provider without reading it.
 */
package com.nordanex.thor.views.generic_list_items;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemTitleRenderer_Factory implements Factory<ListItemTitleRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemTitleRenderer_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemTitleRenderer get() {
    // Reads the provider on every call and returns a new renderer holding whatever service it
    // gave.
    return new ListItemTitleRenderer(localisationServiceProvider.get());
  }

  public static ListItemTitleRenderer_Factory create(Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemTitleRenderer_Factory(localisationServiceProvider);
  }
}
