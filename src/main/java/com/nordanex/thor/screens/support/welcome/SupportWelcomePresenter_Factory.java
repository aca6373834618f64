/*
 * Builds SupportWelcomePresenter from four providers and asks each for a value on every get().
 * Each call therefore yields a new presenter, whose disposable manager, repository, view model and
 * context are whatever the graph supplies. The factory keeps no other state.
 */
package com.nordanex.thor.screens.support.welcome;

import android.content.Context;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportWelcomePresenter_Factory implements Factory<SupportWelcomePresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<SupportWelcomeViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  /**
   * get() passes values positionally, so this order follows the presenter's constructor: manager,
   * repository, view model, context.
   */
  public SupportWelcomePresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SupportWelcomeViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportWelcomePresenter get() {
    return new SupportWelcomePresenter(disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), viewModelProvider.get(), contextProvider.get());
  }

  public static SupportWelcomePresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SupportWelcomeViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    return new SupportWelcomePresenter_Factory(disposableManagerProvider, instanceDataRepositoryProvider, viewModelProvider, contextProvider);
  }
}
