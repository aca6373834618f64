/*
 * Factory for PlacesService that forwards to GpsModule.providePlacesRequester. get() fetches a
 * PlacesService and an AppDatabase from their providers and returns the module's result after a
 * null check.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvidePlacesRequesterFactory implements Factory<PlacesService> {
  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public GpsModule_ProvidePlacesRequesterFactory(Provider<PlacesService> placesServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlacesService get() {
    // Both providers are asked on every call; the result is the PlacesService the first one
    // returned.
    return proxyProvidePlacesRequester(placesServiceProvider.get(), appDatabaseProvider.get());
  }

  public static GpsModule_ProvidePlacesRequesterFactory create(Provider<PlacesService> placesServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new GpsModule_ProvidePlacesRequesterFactory(placesServiceProvider, appDatabaseProvider);
  }

  public static PlacesService proxyProvidePlacesRequester(PlacesService placesService, AppDatabase appDatabase) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(GpsModule.providePlacesRequester(placesService, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
