/*
 * Dagger Factory that builds a new HomeUiManager on every get. It reads the ScreenNavigator from
 * its provider at that moment.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUiManager_Factory implements Factory<HomeUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  public HomeUiManager_Factory(
      Provider<ScreenNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HomeUiManager get() {
    // Each call makes a fresh manager. Whether managers share one navigator depends only on how
    // the navigator's provider is bound.
    return new HomeUiManager(navigatorProvider.get());
  }

  public static HomeUiManager_Factory create(
      Provider<ScreenNavigator> navigatorProvider) {
    return new HomeUiManager_Factory(navigatorProvider);
  }
}
