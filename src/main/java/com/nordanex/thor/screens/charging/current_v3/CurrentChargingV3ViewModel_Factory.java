/*
 * Creates CurrentChargingV3ViewModel instances from providers of the unit formatter, localisation
 * service and disposable manager, building a fresh view model whenever get is called.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentChargingV3ViewModel_Factory implements Factory<CurrentChargingV3ViewModel> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3ViewModel_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingV3ViewModel get() {
    // The arguments follow the constructor's order, and each get call resolves all three providers
    // again.
    return new CurrentChargingV3ViewModel(
        unitFormatterProvider.get(),
        localisationServiceProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the providers in the same order.
   */
  public static CurrentChargingV3ViewModel_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3ViewModel_Factory(unitFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
