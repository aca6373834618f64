/*
 * Factory for LocaleService that forwards to LocalisationModule.provideLocaleService with the
 * Context its provider returns on each get(). It throws NullPointerException on a null result. The
 * factory itself keeps no instance, so each get() builds a new LocaleService.
 */
package com.nordanex.thor.localisation;

import android.content.Context;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final Provider<Context> contextProvider;

  public LocalisationModule_ProvideLocaleServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleService get() {
    return proxyProvideLocaleService(contextProvider.get());
  }

  public static LocalisationModule_ProvideLocaleServiceFactory create(Provider<Context> contextProvider) {
    return new LocalisationModule_ProvideLocaleServiceFactory(contextProvider);
  }

  public static LocaleService proxyProvideLocaleService(Context context) {
    return Preconditions.checkNotNull(LocalisationModule.provideLocaleService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
