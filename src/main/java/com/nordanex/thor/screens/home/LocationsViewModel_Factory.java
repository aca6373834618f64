/*
 * Dagger Factory for LocationsViewModel that builds a new instance on every get, using the current
 * SettingsPreferences.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public LocationsViewModel_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public LocationsViewModel get() {
    // The view model reads the search radius from these preferences in its constructor, so a view
    // model built later picks up a changed radius.
    return new LocationsViewModel(settingsPreferencesProvider.get());
  }

  public static LocationsViewModel_Factory create(Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new LocationsViewModel_Factory(settingsPreferencesProvider);
  }
}
