/*
 * Creates VehicleCompatibleConnectorsSwitchRenderer instances from three providers. The
 * localisation service and the filters service are resolved once per get(), while the
 * clicked-listener provider is passed through unresolved.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCompatibleConnectorsSwitchRenderer_Factory implements Factory<VehicleCompatibleConnectorsSwitchRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The renderer receives this as a Provider, so the listener is obtained whenever the renderer
   * calls get(), not when the renderer is built.
   */
  private final Provider<VehicleCompatibleConnectorsClickedListener> listenerProviderProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  public VehicleCompatibleConnectorsSwitchRenderer_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProviderProvider,
      Provider<FiltersService> filtersServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProviderProvider = listenerProviderProvider;
    this.filtersServiceProvider = filtersServiceProvider;
  }

  @Override
  public VehicleCompatibleConnectorsSwitchRenderer get() {
    // Arguments follow the renderer's constructor order: localisation service, listener provider,
    // filters service, and every call builds a new renderer.
    return new VehicleCompatibleConnectorsSwitchRenderer(localisationServiceProvider.get(), listenerProviderProvider, filtersServiceProvider.get());
  }

  public static VehicleCompatibleConnectorsSwitchRenderer_Factory create(Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProviderProvider,
      Provider<FiltersService> filtersServiceProvider) {
    return new VehicleCompatibleConnectorsSwitchRenderer_Factory(localisationServiceProvider, listenerProviderProvider, filtersServiceProvider);
  }
}
