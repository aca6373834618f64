/*
 * Builds ScanPagerPresenter instances for dependency injection from three stored providers;
 * create() matches the constructor.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.scan.ScanController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPagerPresenter_Factory implements Factory<ScanPagerPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScanController.ScanResultAction> actionProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> actionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.actionProvider = actionProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ScanPagerPresenter get() {
    // The action comes from whatever provider is bound to ScanResultAction, such as the module
    // method that picks one by scan type, so the presenter never chooses an action itself. Each
    // call makes a new presenter, and the loading guard only holds across presenters that share
    // one view model.
    return new ScanPagerPresenter(disposableManagerProvider.get(), actionProvider.get(), viewModelProvider.get());
  }

  public static ScanPagerPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> actionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerPresenter_Factory(disposableManagerProvider, actionProvider, viewModelProvider);
  }
}
