/*
 * Hands Dagger a UnitFormatter built by LocalisationModule.provideUnitFormatter from the
 * LocalisationService alone. get() resolves the service and calls the module again every time,
 * with no caching here, and create wraps the provider in a new factory.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.UnitFormatter;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideUnitFormatterFactory implements Factory<UnitFormatter> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public LocalisationModule_ProvideUnitFormatterFactory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public UnitFormatter get() {
    return proxyProvideUnitFormatter(localisationServiceProvider.get());
  }

  public static LocalisationModule_ProvideUnitFormatterFactory create(Provider<LocalisationService> localisationServiceProvider) {
    return new LocalisationModule_ProvideUnitFormatterFactory(localisationServiceProvider);
  }

  public static UnitFormatter proxyProvideUnitFormatter(LocalisationService localisationService) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // UnitFormatter fields are never null.
    return Preconditions.checkNotNull(LocalisationModule.provideUnitFormatter(localisationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
