/*
 * Builds settings selection presenters from a view model, a private repository, settings
 * preferences and a localisation service, each taken from its provider. Each get call asks every
 * provider again and constructs a new presenter, so the factory itself keeps no presenter between
 * calls.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsSelectionPresenter_Factory implements Factory<SettingsSelectionPresenter> {
  // Providers are stored once and read in this order when the presenter is built.
  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public SettingsSelectionPresenter_Factory(
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public SettingsSelectionPresenter get() {
    return new SettingsSelectionPresenter(viewModelProvider.get(), privateRepoProvider.get(), settingsPreferencesProvider.get(), localisationServiceProvider.get());
  }

  // Static entry point that forwards its four providers unchanged to the constructor.
  public static SettingsSelectionPresenter_Factory create(
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new SettingsSelectionPresenter_Factory(viewModelProvider, privateRepoProvider, settingsPreferencesProvider, localisationServiceProvider);
  }
}
