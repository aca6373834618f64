/*
 * Builds a LocationUiManager for Dagger from three providers: a ScreenNavigator, a
 * LocationPresenter and LocationChargerProperties. The constructor and create only store the
 * providers, so nothing is resolved until get. Each get asks every provider once and passes the
 * results to the constructor in that order.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationUiManager_Factory implements Factory<LocationUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationChargerProperties> propsProvider;

  public LocationUiManager_Factory(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> propsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.propsProvider = propsProvider;
  }

  @Override
  public LocationUiManager get() {
    // Every call builds a new LocationUiManager; whether its dependencies are shared depends on
    // how each provider is scoped.
    return new LocationUiManager(
        navigatorProvider.get(),
        presenterProvider.get(),
        propsProvider.get());
  }

  public static LocationUiManager_Factory create(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> propsProvider) {
    return new LocationUiManager_Factory(navigatorProvider, presenterProvider, propsProvider);
  }
}
