/*
 * Dagger factory for TicketRenderer: get() resolves the date formatter and localisation service
 * right away and passes the presenter as a Provider, which the renderer calls only when a row is
 * tapped.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRenderer_Factory implements Factory<TicketRenderer> {
  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public TicketRenderer_Factory(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TicketRenderer get() {
    // Builds a new renderer per call; because the presenter lookup is deferred, building a
    // renderer never needs a presenter instance.
    return new TicketRenderer(dateTimeFormatterProvider.get(), presenterProvider, localisationServiceProvider.get());
  }

  /**
   * Wraps the three providers; nothing is resolved until get() runs.
   */
  public static TicketRenderer_Factory create(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new TicketRenderer_Factory(dateTimeFormatterProvider, presenterProvider, localisationServiceProvider);
  }
}
