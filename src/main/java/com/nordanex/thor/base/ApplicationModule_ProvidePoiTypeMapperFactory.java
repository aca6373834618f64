/*
 * Adapts providePoiTypeMapper to a Factory with no dependencies; each get() calls the module and
 * returns what it builds, after a null check.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.providePoiTypeMapper on every get(); caching is left to the component. */
public final class ApplicationModule_ProvidePoiTypeMapperFactory implements Factory<PoiTypeMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePoiTypeMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PoiTypeMapper get() {
    // Makes a new PoiTypeMapper per call; the single instance that the module's scope asks for
    // comes from the component's caching.
    return proxyProvidePoiTypeMapper(module);
  }

  public static ApplicationModule_ProvidePoiTypeMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePoiTypeMapperFactory(module);
  }

  public static PoiTypeMapper proxyProvidePoiTypeMapper(ApplicationModule instance) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePoiTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
