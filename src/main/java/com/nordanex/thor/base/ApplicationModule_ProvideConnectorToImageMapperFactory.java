/*
 * Adapts provideConnectorToImageMapper to a Factory. It has no dependencies, so get() just calls
 * the module and returns a new mapper each time, leaving single-instance caching to the component.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.provideConnectorToImageMapper on every get(); caching is left to the component. */
public final class ApplicationModule_ProvideConnectorToImageMapperFactory implements Factory<ConnectorToImageMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectorToImageMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectorToImageMapper get() {
    return proxyProvideConnectorToImageMapper(module);
  }

  public static ApplicationModule_ProvideConnectorToImageMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectorToImageMapperFactory(module);
  }

  public static ConnectorToImageMapper proxyProvideConnectorToImageMapper(ApplicationModule instance) {
    // A null from the module fails here with NullPointerException and this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.provideConnectorToImageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
