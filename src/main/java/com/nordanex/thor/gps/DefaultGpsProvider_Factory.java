/*
 * Builds a new DefaultGpsProvider on each get(), taking the activity, the location provider and
 * the instance data repository from their providers at that moment. The factory keeps no instance
 * of its own.
 */
package com.nordanex.thor.gps;

import android.app.Activity;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGpsProvider_Factory implements Factory<DefaultGpsProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public DefaultGpsProvider_Factory(Provider<Activity> activityProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.reactiveLocationProviderProvider = reactiveLocationProviderProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public DefaultGpsProvider get() {
    // All three providers are asked again on every call, so whether the arguments are shared or
    // fresh depends on how each provider is scoped.
    return new DefaultGpsProvider(activityProvider.get(), reactiveLocationProviderProvider.get(), instanceDataRepositoryProvider.get());
  }

  public static DefaultGpsProvider_Factory create(Provider<Activity> activityProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    // create only wraps the providers; nothing is fetched until get() is called.
    return new DefaultGpsProvider_Factory(activityProvider, reactiveLocationProviderProvider, instanceDataRepositoryProvider);
  }
}
