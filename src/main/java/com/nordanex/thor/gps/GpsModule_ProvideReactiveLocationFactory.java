/*
 * Factory for ReactiveLocationProvider: each get() takes the current Context from its provider and
 * builds a new ReactiveLocationProvider through GpsModule, checking the result for null.
 */
package com.nordanex.thor.gps;

import android.content.Context;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvideReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public GpsModule_ProvideReactiveLocationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return proxyProvideReactiveLocation(contextProvider.get());
  }

  public static GpsModule_ProvideReactiveLocationFactory create(Provider<Context> contextProvider) {
    return new GpsModule_ProvideReactiveLocationFactory(contextProvider);
  }

  public static ReactiveLocationProvider proxyProvideReactiveLocation(Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(GpsModule.provideReactiveLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
