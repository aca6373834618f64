/*
 * Adapts provideSettingsPreferences to a Factory. Each get() takes the Context from its provider
 * and lets the module build a SettingsPreferences on it, after a null check. The one shared
 * instance that the module's @Singleton asks for exists only if the component caches this factory.
 */
package com.nordanex.thor.base;

import android.content.Context;
import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.provideSettingsPreferences on every get(); caching is left to the component. */
public final class ApplicationModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreferences get() {
    // The Context provider is consulted on each call.
    return proxyProvideSettingsPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsPreferencesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsPreferencesFactory(module, contextProvider);
  }

  public static SettingsPreferences proxyProvideSettingsPreferences(ApplicationModule instance, Context context) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
