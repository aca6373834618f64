/*
 * Builds ScannerFormPresenter instances for dependency injection from two stored providers;
 * create() matches the constructor.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerFormPresenter_Factory implements Factory<ScannerFormPresenter> {
  private final Provider<ScannerFormViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ScannerFormPresenter_Factory(Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ScannerFormPresenter get() {
    // Each get() makes a new presenter and draws a view model from its provider. The form only
    // shows the presenter's errors if that view model is the same instance the controller
    // subscribes to, which depends on the binding's scope.
    return new ScannerFormPresenter(viewModelProvider.get(), disposableManagerProvider.get());
  }

  public static ScannerFormPresenter_Factory create(Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ScannerFormPresenter_Factory(viewModelProvider, disposableManagerProvider);
  }
}
