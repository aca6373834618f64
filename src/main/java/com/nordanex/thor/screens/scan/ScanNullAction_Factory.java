/*
 * Builds ScanNullAction instances for dependency injection from three stored providers; create()
 * is the same as calling the constructor.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanNullAction_Factory implements Factory<ScanNullAction> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The providers are stored as given, without checks, so a null provider only fails later when
   * get() calls it.
   */
  public ScanNullAction_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public ScanNullAction get() {
    // All three providers are still called on every get(), even though ScanNullAction keeps none
    // of the values. Each binding must therefore be resolvable, and whatever it does on creation
    // still happens.
    return new ScanNullAction(navigatorProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get());
  }

  public static ScanNullAction_Factory create(Provider<ScreenNavigator> navigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new ScanNullAction_Factory(navigatorProvider, privateRepositoryProvider, activityViewModelProvider);
  }
}
