/*
 * Builds ConnectorTypeRenderer for Dagger. It holds providers for the filters service, the
 * connector image mapper and the localisation service, and resolves all three on every get().
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorTypeRenderer_Factory implements Factory<ConnectorTypeRenderer> {
  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<ConnectorToImageMapper> imageMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ConnectorTypeRenderer_Factory(Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> imageMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ConnectorTypeRenderer get() {
    // Unlike CouponRenderer_Factory, every dependency is resolved right away, so building the
    // renderer also obtains the FiltersService it reads and writes.
    return new ConnectorTypeRenderer(filtersServiceProvider.get(), imageMapperProvider.get(), localisationServiceProvider.get());
  }

  public static ConnectorTypeRenderer_Factory create(Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> imageMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    // Returns a new factory on each call; the providers it receives are stored, not invoked.
    return new ConnectorTypeRenderer_Factory(filtersServiceProvider, imageMapperProvider, localisationServiceProvider);
  }
}
