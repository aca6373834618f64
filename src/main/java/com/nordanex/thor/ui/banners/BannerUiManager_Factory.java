/*
 * Dagger factory for BannerUiManager: it holds four providers, and each get() resolves them and
 * constructs a new manager. The BannerViewModel comes from a screen-scoped binding, so the manager
 * shares it with the presenter built in the same screen.
 */
package com.nordanex.thor.ui.banners;

import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerUiManager_Factory implements Factory<BannerUiManager> {
  private final Provider<BannerViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<BannerPreferences> bannerPreferencesProvider;

  private final Provider<BannerPresenter> presenterProvider;

  public BannerUiManager_Factory(Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> presenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.bannerPreferencesProvider = bannerPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BannerUiManager get() {
    // Each call makes a fresh manager, and each manager opens its own subscription to the shared
    // view model when it enters scope.
    return new BannerUiManager(viewModelProvider.get(), localisationServiceProvider.get(), bannerPreferencesProvider.get(), presenterProvider.get());
  }

  public static BannerUiManager_Factory create(Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> presenterProvider) {
    return new BannerUiManager_Factory(viewModelProvider, localisationServiceProvider, bannerPreferencesProvider, presenterProvider);
  }
}
