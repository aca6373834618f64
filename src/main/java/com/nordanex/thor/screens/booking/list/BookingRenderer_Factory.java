/*
 * Builds a BookingRenderer from three providers. The localisation service and image mapper are
 * resolved at each get, while the presenter provider itself is handed over unresolved.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRenderer_Factory implements Factory<BookingRenderer> {
  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  public BookingRenderer_Factory(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
  }

  @Override
  public BookingRenderer get() {
    // Passing presenterProvider unresolved lets the renderer exist before any
    // BookingsListPresenter does; the presenter is only requested when a row is tapped.
    return new BookingRenderer(presenterProvider, localisationServiceProvider.get(), connectorToImageMapperProvider.get());
  }

  public static BookingRenderer_Factory create(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider) {
    // Static route to the constructor with the same provider order.
    return new BookingRenderer_Factory(presenterProvider, localisationServiceProvider, connectorToImageMapperProvider);
  }
}
