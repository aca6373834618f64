/*
 * Dagger factory that builds a ChargingLimitsViewModel from a date-time formatter provider and a
 * localisation service provider, resolving both on every get(). It keeps no instance, so any
 * sharing between the presenter and the controller comes from how the component scopes this
 * binding.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargingLimitsViewModel_Factory implements Factory<ChargingLimitsViewModel> {
  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ChargingLimitsViewModel_Factory(
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ChargingLimitsViewModel get() {
    // Builds a new view model on each call, with arguments in constructor order.
    return new ChargingLimitsViewModel(
        dateTimeFormatterProvider.get(),
        localisationServiceProvider.get());
  }

  public static ChargingLimitsViewModel_Factory create(
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ChargingLimitsViewModel_Factory(dateTimeFormatterProvider, localisationServiceProvider);
  }
}
