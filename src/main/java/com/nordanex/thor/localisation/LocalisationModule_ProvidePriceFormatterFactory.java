/*
 * Hands Dagger a CurrencyFormatter built by LocalisationModule.providePriceFormatter from an
 * InstanceDataRepository, the LocalisationService and a Context. The three providers are stored at
 * construction. Each get() resolves all three and passes the results straight through
 * proxyProvidePriceFormatter, and create is the static way to build the factory from the same
 * providers. Nothing is cached here, so how often a formatter is built depends on the scope the
 * graph gives this binding.
 */
package com.nordanex.thor.localisation;

import android.content.Context;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvidePriceFormatterFactory implements Factory<CurrencyFormatter> {
  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  public LocalisationModule_ProvidePriceFormatterFactory(Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider) {
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyFormatter get() {
    return proxyProvidePriceFormatter(instanceDataRepositoryProvider.get(), localisationServiceProvider.get(), contextProvider.get());
  }

  public static LocalisationModule_ProvidePriceFormatterFactory create(Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider) {
    return new LocalisationModule_ProvidePriceFormatterFactory(instanceDataRepositoryProvider, localisationServiceProvider, contextProvider);
  }

  public static CurrencyFormatter proxyProvidePriceFormatter(InstanceDataRepository instanceDataRepository, LocalisationService localisationService, Context context) {
    // A null from the module throws NullPointerException with this message, so an injected
    // CurrencyFormatter is never null.
    return Preconditions.checkNotNull(LocalisationModule.providePriceFormatter(instanceDataRepository, localisationService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
