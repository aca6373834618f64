/*
 * Builds a PastSessionRenderer on each get(). The formatters and the localisation service are
 * resolved at once, but the presenter is passed on as its Provider. So the renderer can exist
 * before PastSessionsPresenter is created and fetch it only when a dispute button is tapped.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionRenderer_Factory implements Factory<PastSessionRenderer> {
  private final Provider<PastSessionsPresenter> presenterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PastSessionRenderer_Factory(Provider<PastSessionsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PastSessionRenderer get() {
    // The argument order follows the renderer's constructor; UnitFormatter and CurrencyFormatter
    // are different types, so swapping them fails to compile.
    return new PastSessionRenderer(presenterProvider, unitFormatterProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get());
  }

  public static PastSessionRenderer_Factory create(Provider<PastSessionsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PastSessionRenderer_Factory(presenterProvider, unitFormatterProvider, priceFormatterProvider, localisationServiceProvider);
  }
}
