/*
 * Builds a new ScreenInjector on each get(), handing it the controller-to-builder map its provider
 * returns at that moment. The factory keeps no instance itself, and create only wraps the
 * provider.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ScreenInjector_Factory implements Factory<ScreenInjector> {
  private final Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
      screenInjectorsProvider;

  public ScreenInjector_Factory(
      Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
          screenInjectorsProvider) {
    this.screenInjectorsProvider = screenInjectorsProvider;
  }

  @Override
  public ScreenInjector get() {
    // The map is fetched when the injector is built, so each ScreenInjector sees the bindings
    // present at that call.
    return new ScreenInjector(screenInjectorsProvider.get());
  }

  public static ScreenInjector_Factory create(
      Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
          screenInjectorsProvider) {
    return new ScreenInjector_Factory(screenInjectorsProvider);
  }
}
