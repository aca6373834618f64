/*
 * Factory for LocalisationService. It keeps providers for the five arguments of
 * LocalisationModule.provideLocalisationService and, on each get(), fetches all five and forwards
 * them. The module reads the device culture from the LocaleService during that call, so each new
 * service is built with the culture current at that moment. The factory keeps no instance of its
 * own, and a null result from the module throws NullPointerException instead of reaching callers.
 */
package com.nordanex.thor.localisation;

import android.content.Context;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideLocalisationServiceFactory implements Factory<LocalisationService> {
  /**
   * Used only to read the device culture when the service is built.
   */
  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  public LocalisationModule_ProvideLocalisationServiceFactory(Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<TranslationsSyncService> translationsSyncServiceProvider) {
    this.localeServiceProvider = localeServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
  }

  @Override
  public LocalisationService get() {
    // The arguments follow the module method's order (locale service, database, context, settings,
    // sync service), which differs from the order of LocalisationService's own constructor.
    return proxyProvideLocalisationService(localeServiceProvider.get(), appDatabaseProvider.get(), contextProvider.get(), settingsPreferencesProvider.get(), translationsSyncServiceProvider.get());
  }

  public static LocalisationModule_ProvideLocalisationServiceFactory create(Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<TranslationsSyncService> translationsSyncServiceProvider) {
    return new LocalisationModule_ProvideLocalisationServiceFactory(localeServiceProvider, appDatabaseProvider, contextProvider, settingsPreferencesProvider, translationsSyncServiceProvider);
  }

  /**
   * Static so code holding ready instances can build the service without providers. It still goes
   * through the module, so the arguments are arranged in one place only.
   */
  public static LocalisationService proxyProvideLocalisationService(LocaleService localeService, AppDatabase appDatabase, Context context, SettingsPreferences settingsPreferences, TranslationsSyncService translationsSyncService) {
    return Preconditions.checkNotNull(LocalisationModule.provideLocalisationService(localeService, appDatabase, context, settingsPreferences, translationsSyncService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
