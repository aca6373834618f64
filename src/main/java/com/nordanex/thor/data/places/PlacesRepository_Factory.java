/*
 * Gives Dagger a new PlacesRepository on each get(). The PlacesService, AppDatabase and Scheduler
 * are resolved from their providers at that call, so every repository gets the instances the
 * providers return at that moment. The constructor and create only store the three providers;
 * nothing is cached between calls.
 */
package com.nordanex.thor.data.places;

import com.nordanex.thor.database.AppDatabase;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<PlacesService> placesRequesterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PlacesRepository_Factory(Provider<PlacesService> placesRequesterProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider) {
    this.placesRequesterProvider = placesRequesterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlacesRepository get() {
    // The argument order follows the PlacesRepository constructor: service, database, then
    // scheduler.
    return new PlacesRepository(placesRequesterProvider.get(), appDatabaseProvider.get(), schedulerProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<PlacesService> placesRequesterProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider) {
    return new PlacesRepository_Factory(placesRequesterProvider, appDatabaseProvider, schedulerProvider);
  }
}
