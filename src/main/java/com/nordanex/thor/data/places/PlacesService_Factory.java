/*
 * Gives Dagger a new PlacesService on each get(). The scheduler, ReactiveLocationProvider and
 * Context are resolved from their providers at that moment. The constructor and create only keep
 * the providers, so nothing is resolved before get().
 */
package com.nordanex.thor.data.places;

import android.content.Context;
import io.reactivex.Scheduler;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesService_Factory implements Factory<PlacesService> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

  private final Provider<Context> contextProvider;

  public PlacesService_Factory(Provider<Scheduler> schedulerProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reactiveLocationProviderProvider = reactiveLocationProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesService get() {
    // PlacesService uses the Context passed here both to initialise Places and to read the API key
    // string.
    return new PlacesService(schedulerProvider.get(), reactiveLocationProviderProvider.get(), contextProvider.get());
  }

  public static PlacesService_Factory create(Provider<Scheduler> schedulerProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<Context> contextProvider) {
    return new PlacesService_Factory(schedulerProvider, reactiveLocationProviderProvider, contextProvider);
  }
}
