/*
 * Adapts provideConnectorStatusMapper to a Factory. get() takes a Context from its provider and
 * passes it to the module, which creates a fresh LocationConnectorStatusMapper on every call; the
 * module's @Singleton scope holds only if the component caches this factory.
 */
package com.nordanex.thor.base;

import android.content.Context;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.provideConnectorStatusMapper on every get(); caching is left to the component. */
public final class ApplicationModule_ProvideConnectorStatusMapperFactory implements Factory<LocationConnectorStatusMapper> {
  private final ApplicationModule module;

  /**
   * Supplies the Context lazily, at each get(), rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConnectorStatusMapperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationConnectorStatusMapper get() {
    return proxyProvideConnectorStatusMapper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideConnectorStatusMapperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConnectorStatusMapperFactory(module, contextProvider);
  }

  public static LocationConnectorStatusMapper proxyProvideConnectorStatusMapper(ApplicationModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConnectorStatusMapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
