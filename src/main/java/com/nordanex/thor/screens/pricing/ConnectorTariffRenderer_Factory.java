/*
 * Creates a ConnectorTariffRenderer from a localisation service and a currency formatter. Both are
 * taken from their Providers on each get(), so every call yields a new renderer.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectorTariffRenderer_Factory implements Factory<ConnectorTariffRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  public ConnectorTariffRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ConnectorTariffRenderer get() {
    return new ConnectorTariffRenderer(
        localisationServiceProvider.get(),
        priceFormatterProvider.get());
  }

  /**
   * Only stores the two Providers. Nothing is resolved until get() is called.
   */
  public static ConnectorTariffRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    return new ConnectorTariffRenderer_Factory(localisationServiceProvider, priceFormatterProvider);
  }
}
