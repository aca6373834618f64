/*
 * Constructs RFIDUiManager for the graph from four providers. Nothing is looked up when the
 * factory is created, and each get() resolves every provider once and builds a new manager.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for RFIDUiManager: a new instance per get(). */
public final class RFIDUiManager_Factory implements Factory<RFIDUiManager> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDUiManager_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RFIDUiManager get() {
    // The buttons only follow loading if the view model passed here is the one RFIDPresenter
    // updates. That sharing is decided by the provider's scope, not by this factory.
    return new RFIDUiManager(localisationServiceProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers.
   */
  public static RFIDUiManager_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDUiManager_Factory(localisationServiceProvider, disposableManagerProvider, screenNavigatorProvider, viewModelProvider);
  }
}
