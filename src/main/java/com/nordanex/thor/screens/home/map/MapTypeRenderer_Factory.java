/*
 * Creates a MapTypeRenderer on each get. The localisation service is resolved immediately, but the
 * presenter provider is passed through unresolved, so the presenter is looked up only when a row
 * is clicked.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapTypeRenderer_Factory implements Factory<MapTypeRenderer> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public MapTypeRenderer_Factory(
      Provider<MapPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public MapTypeRenderer get() {
    // presenterProvider is passed as the Provider itself, matching the renderer's
    // Provider<MapPresenter> parameter.
    return new MapTypeRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static MapTypeRenderer_Factory create(
      Provider<MapPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new MapTypeRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
