/*
 * Dagger Factory that builds a new LocationRecyclerItemRenderer on every get. Every dependency
 * except the listener is resolved at that moment. The listener's provider itself is handed over,
 * so the renderer resolves the listener later, at tap time.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRecyclerItemRenderer_Factory implements Factory<LocationRecyclerItemRenderer> {
  /**
   * The mapper the renderer uses for status text, free count and colour.
   */
  private final Provider<LocationConnectorStatusMapper> statusMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Kept as a provider and never read here, so resolving the listener is left to the renderer.
   */
  private final Provider<LocationRecyclerItemRenderer.Listener> listenerProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public LocationRecyclerItemRenderer_Factory(Provider<LocationConnectorStatusMapper> statusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRecyclerItemRenderer.Listener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.listenerProvider = listenerProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public LocationRecyclerItemRenderer get() {
    // Resolves five dependencies now and passes listenerProvider unread, in the renderer
    // constructor's order.
    return new LocationRecyclerItemRenderer(statusMapperProvider.get(), localisationServiceProvider.get(), locationRepositoryProvider.get(), disposableManagerProvider.get(), listenerProvider, unitFormatterProvider.get());
  }

  /**
   * Static entry point that takes the same six providers in constructor order.
   */
  public static LocationRecyclerItemRenderer_Factory create(Provider<LocationConnectorStatusMapper> statusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRecyclerItemRenderer.Listener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    return new LocationRecyclerItemRenderer_Factory(statusMapperProvider, localisationServiceProvider, locationRepositoryProvider, disposableManagerProvider, listenerProvider, unitFormatterProvider);
  }
}
