/*
 * Builds InvoiceRenderer for the dependency graph. The presenter Provider is passed through
 * unresolved, so InvoicesPresenter is fetched later, in render. The localisation service, currency
 * formatter and Context are resolved when get() runs.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRenderer_Factory implements Factory<InvoiceRenderer> {
  private final Provider<InvoicesPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<Context> contextProvider;

  public InvoiceRenderer_Factory(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<Context> contextProvider) {
    // Only stores the Providers; nothing is resolved at construction.
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceRenderer get() {
    // Returns a new renderer per call. Three dependencies are resolved here; the presenter is
    // resolved only at render time.
    return new InvoiceRenderer(presenterProvider, localisationServiceProvider.get(), priceFormatterProvider.get(), contextProvider.get());
  }

  public static InvoiceRenderer_Factory create(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<Context> contextProvider) {
    // Static form of the constructor.
    return new InvoiceRenderer_Factory(presenterProvider, localisationServiceProvider, priceFormatterProvider, contextProvider);
  }
}
