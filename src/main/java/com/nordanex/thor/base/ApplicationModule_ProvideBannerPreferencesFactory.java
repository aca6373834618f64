/*
 * Adapts provideBannerPreferences to a Factory. Each get() resolves the Context from its provider
 * and then calls the module, so a new BannerPreferences is made on every call unless the component
 * wraps this factory in a caching provider.
 */
package com.nordanex.thor.base;

import android.content.Context;
import com.nordanex.thor.database.prefs.BannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.provideBannerPreferences on every get(); caching is left to the component. */
public final class ApplicationModule_ProvideBannerPreferencesFactory implements Factory<BannerPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBannerPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerPreferences get() {
    // The Context is fetched on each call, not captured at construction.
    return proxyProvideBannerPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideBannerPreferencesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBannerPreferencesFactory(module, contextProvider);
  }

  public static BannerPreferences proxyProvideBannerPreferences(ApplicationModule instance, Context context) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBannerPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
