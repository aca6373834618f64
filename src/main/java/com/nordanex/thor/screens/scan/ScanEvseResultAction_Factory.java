/*
 * Builds ScanEvseResultAction instances for dependency injection. The constructor keeps the three
 * providers, and each get() draws one value from each and passes them in navigator, repository,
 * activity view model order to match the action's constructor. create() does the same as the
 * constructor.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanEvseResultAction_Factory implements Factory<ScanEvseResultAction> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public ScanEvseResultAction_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public ScanEvseResultAction get() {
    // Every call makes a new action; whether the repository, navigator and view model behind it
    // are shared depends on how each provider is bound.
    return new ScanEvseResultAction(navigatorProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get());
  }

  public static ScanEvseResultAction_Factory create(Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new ScanEvseResultAction_Factory(navigatorProvider, privateRepositoryProvider, activityViewModelProvider);
  }
}
