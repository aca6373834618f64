/*
 * Dagger factory for TicketMessageRenderer: each get() resolves the date formatter and
 * localisation service at that moment, but hands the presenter over as its Provider, so the
 * presenter is resolved only if the renderer asks for it.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketMessageRenderer_Factory implements Factory<TicketMessageRenderer> {
  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<TicketDetailsPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public TicketMessageRenderer_Factory(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TicketMessageRenderer get() {
    // Every call builds a new renderer; whether its dependencies are new as well depends on how
    // their bindings are scoped.
    return new TicketMessageRenderer(dateTimeFormatterProvider.get(), presenterProvider, localisationServiceProvider.get());
  }

  /**
   * Static entry point that builds the factory from the three providers, in constructor order.
   */
  public static TicketMessageRenderer_Factory create(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new TicketMessageRenderer_Factory(dateTimeFormatterProvider, presenterProvider, localisationServiceProvider);
  }
}
