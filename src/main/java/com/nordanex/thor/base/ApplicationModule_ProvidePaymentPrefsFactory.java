/*
 * Adapts providePaymentPrefs to a Factory. get() resolves Moshi and then the secure preferences
 * from their providers and hands both to the module. The module builds a new PaymentPreferences on
 * each call unless the component caches this factory.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.providePaymentPrefs on every get(); caching is left to the component. */
public final class ApplicationModule_ProvidePaymentPrefsFactory implements Factory<PaymentPreferences> {
  private final ApplicationModule module;

  /**
   * Both providers are read on every get(), so each yields whatever instance its own binding's
   * scope gives.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<SecurePreferencesLongStringValues> securePreferencesProvider;

  public ApplicationModule_ProvidePaymentPrefsFactory(ApplicationModule module, Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> securePreferencesProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public PaymentPreferences get() {
    return proxyProvidePaymentPrefs(module, moshiProvider.get(), securePreferencesProvider.get());
  }

  /**
   * Static entry the component uses; the providers are stored, not invoked, so nothing is built
   * until get().
   */
  public static ApplicationModule_ProvidePaymentPrefsFactory create(ApplicationModule module, Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> securePreferencesProvider) {
    return new ApplicationModule_ProvidePaymentPrefsFactory(module, moshiProvider, securePreferencesProvider);
  }

  public static PaymentPreferences proxyProvidePaymentPrefs(ApplicationModule instance, Moshi moshi, SecurePreferencesLongStringValues securePreferences) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providePaymentPrefs(moshi, securePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
