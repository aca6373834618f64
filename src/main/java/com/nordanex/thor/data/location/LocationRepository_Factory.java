/*
 * Builds LocationRepository for Dagger from five providers. Each get() makes a new repository, and
 * create() only wraps the constructor.
 */
package com.nordanex.thor.data.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRequester> requesterProvider;

  /**
   * Supplies the scheduler on which the repository subscribes its requests. It is resolved on
   * every get().
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public LocationRepository_Factory(Provider<Moshi> moshiProvider, Provider<LocalisationService> localisationServiceProvider, Provider<LocationRequester> requesterProvider, Provider<Scheduler> schedulerProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.moshiProvider = moshiProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.requesterProvider = requesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LocationRepository get() {
    // Moshi, the localisation service, the scheduler and the result parser are resolved here.
    // requesterProvider is passed through unresolved, and the repository calls get() on it in
    // every method, so building the repository creates no LocationRequester.
    return new LocationRepository(moshiProvider.get(), localisationServiceProvider.get(), requesterProvider, schedulerProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Takes the providers in constructor order and returns a new factory without checking them.
   */
  public static LocationRepository_Factory create(Provider<Moshi> moshiProvider, Provider<LocalisationService> localisationServiceProvider, Provider<LocationRequester> requesterProvider, Provider<Scheduler> schedulerProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new LocationRepository_Factory(moshiProvider, localisationServiceProvider, requesterProvider, schedulerProvider, httpResultParserProvider);
  }
}
