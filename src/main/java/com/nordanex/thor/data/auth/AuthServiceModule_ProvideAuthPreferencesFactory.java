/*
 * Dagger factory for AuthPreferences: get() pulls a Moshi and a SecurePreferencesLongStringValues
 * from their providers and hands them to AuthServiceModule.provideAuthPreferences. The static
 * proxy method lets other generated code call the module without a factory instance, and it throws
 * with the given message if the result is null, since the provides method is not @Nullable. Every
 * get() on the factory itself builds a new instance; the singleton scope is kept by the component
 * that wraps it.
 */
package com.nordanex.thor.data.auth;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceModule_ProvideAuthPreferencesFactory implements Factory<AuthPreferences> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SecurePreferencesLongStringValues> securePrefsProvider;

  public AuthServiceModule_ProvideAuthPreferencesFactory(Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> securePrefsProvider) {
    this.moshiProvider = moshiProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  @Override
  public AuthPreferences get() {
    return proxyProvideAuthPreferences(moshiProvider.get(), securePrefsProvider.get());
  }

  public static AuthServiceModule_ProvideAuthPreferencesFactory create(Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> securePrefsProvider) {
    return new AuthServiceModule_ProvideAuthPreferencesFactory(moshiProvider, securePrefsProvider);
  }

  public static AuthPreferences proxyProvideAuthPreferences(Moshi moshi, SecurePreferencesLongStringValues securePrefs) {
    return Preconditions.checkNotNull(AuthServiceModule.provideAuthPreferences(moshi, securePrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
