/*
 * Supplies BootstrapPreferences by passing the Context from its provider to
 * DatabaseModule.provideSharedPreferencesRequester.
 */
package com.nordanex.thor.database;

import android.content.Context;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideSharedPreferencesRequesterFactory implements Factory<BootstrapPreferences> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSharedPreferencesRequesterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BootstrapPreferences get() {
    // A new BootstrapPreferences is built on every call, because the factory holds no instance.
    return proxyProvideSharedPreferencesRequester(contextProvider.get());
  }

  public static DatabaseModule_ProvideSharedPreferencesRequesterFactory create(Provider<Context> contextProvider) {
    // Stores the provider only; the Context is not requested until get runs.
    return new DatabaseModule_ProvideSharedPreferencesRequesterFactory(contextProvider);
  }

  public static BootstrapPreferences proxyProvideSharedPreferencesRequester(Context context) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(DatabaseModule.provideSharedPreferencesRequester(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
