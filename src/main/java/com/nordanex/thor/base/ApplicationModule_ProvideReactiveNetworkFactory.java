/*
 * Adapts provideReactiveNetwork to a Factory. get() pulls a Context from its provider and asks the
 * module for a connectivity Observable. That binding is unscoped, so each get() yields a separate
 * Observable from ReactiveNetwork.
 */
package com.nordanex.thor.base;

import android.content.Context;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import io.reactivex.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls ApplicationModule.provideReactiveNetwork on every get(); caching is left to the component. */
public final class ApplicationModule_ProvideReactiveNetworkFactory implements Factory<Observable<Connectivity>> {
  private final ApplicationModule module;

  /**
   * Read at every get() rather than once.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideReactiveNetworkFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Connectivity> get() {
    return proxyProvideReactiveNetwork(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideReactiveNetworkFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideReactiveNetworkFactory(module, contextProvider);
  }

  public static Observable<Connectivity> proxyProvideReactiveNetwork(ApplicationModule instance, Context context) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // subscribers never get a null Observable.
    return Preconditions.checkNotNull(instance.provideReactiveNetwork(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
