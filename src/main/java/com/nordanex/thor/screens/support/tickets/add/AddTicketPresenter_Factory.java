/*
 * Builds AddTicketPresenter from seven providers: the constructor stores them, and every get()
 * asks each one for a value and passes the values by position into a new presenter. The factory
 * holds no state beyond the providers and caches nothing. Whether two presenters share a view
 * model, repository or disposable manager depends only on how the graph scopes those bindings.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTicketPresenter_Factory implements Factory<AddTicketPresenter> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<NavigateToAddTicketBody> initialTicketBodyProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * get() passes values positionally, so this parameter order must follow AddTicketPresenter's
   * constructor.
   */
  public AddTicketPresenter_Factory(Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.initialTicketBodyProvider = initialTicketBodyProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public AddTicketPresenter get() {
    // All seven providers are asked again on every call, so each presenter gets whatever the graph
    // hands out at that moment.
    return new AddTicketPresenter(contextProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), initialTicketBodyProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no caching, so each call yields a separate
   * factory around the same providers.
   */
  public static AddTicketPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new AddTicketPresenter_Factory(contextProvider, viewModelProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, initialTicketBodyProvider, disposableManagerProvider);
  }
}
