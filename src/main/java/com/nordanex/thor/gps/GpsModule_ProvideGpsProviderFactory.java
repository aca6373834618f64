/*
 * Factory for GpsProvider that forwards to GpsModule.provideGpsProvider. get() pulls the activity,
 * location provider and instance data repository from their providers and passes them through
 * proxyProvideGpsProvider, which rejects a null result. It keeps no instance, so every get()
 * yields a new DefaultGpsProvider.
 */
package com.nordanex.thor.gps;

import android.app.Activity;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvideGpsProviderFactory implements Factory<GpsProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public GpsModule_ProvideGpsProviderFactory(Provider<Activity> activityProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.reactiveLocationProviderProvider = reactiveLocationProviderProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public GpsProvider get() {
    // The providers are asked on every call, not at construction, so each GpsProvider is built
    // from whatever they return at that moment.
    return proxyProvideGpsProvider(activityProvider.get(), reactiveLocationProviderProvider.get(), instanceDataRepositoryProvider.get());
  }

  public static GpsModule_ProvideGpsProviderFactory create(Provider<Activity> activityProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new GpsModule_ProvideGpsProviderFactory(activityProvider, reactiveLocationProviderProvider, instanceDataRepositoryProvider);
  }

  /**
   * Static so code that already holds the three instances can call the module method without going
   * through providers.
   */
  public static GpsProvider proxyProvideGpsProvider(Activity activity, ReactiveLocationProvider reactiveLocationProvider, InstanceDataRepository instanceDataRepository) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null GpsProvider.
    return Preconditions.checkNotNull(GpsModule.provideGpsProvider(activity, reactiveLocationProvider, instanceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
