/*
 * Creates FiltersUiManager instances from a ScreenNavigator provider and a LocalisationService
 * provider, and create() is a static shorthand for the constructor.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersUiManager_Factory implements Factory<FiltersUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public FiltersUiManager_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public FiltersUiManager get() {
    // Both providers are resolved on every call, in constructor order, so each call yields a new
    // manager with whatever instances those providers return.
    return new FiltersUiManager(navigatorProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Holds the providers without resolving them.
   */
  public static FiltersUiManager_Factory create(Provider<ScreenNavigator> navigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new FiltersUiManager_Factory(navigatorProvider, localisationServiceProvider);
  }
}
