/*
 * Builds PoiDetailsPresenter instances from four Providers. create only wraps the Providers. Every
 * get() then pulls one value from each Provider and returns a new presenter, so this factory never
 * keeps a presenter between calls.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoiDetailsPresenter_Factory implements Factory<PoiDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PoiDetailsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * The arguments are passed by position and must follow the presenter's constructor order:
   * context, navigator, private repository, disposable manager.
   */
  @Override
  public PoiDetailsPresenter get() {
    return new PoiDetailsPresenter(
        contextProvider.get(),
        navigatorProvider.get(),
        privateRepositoryProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static entry point. It only stores the Providers and resolves none of them until get() runs.
   */
  public static PoiDetailsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PoiDetailsPresenter_Factory(contextProvider, navigatorProvider, privateRepositoryProvider, disposableManagerProvider);
  }
}
