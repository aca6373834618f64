/*
 * Builds an OnboardingPresenter on each get() by calling all seven providers and passing the
 * results, in constructor order. The presenter itself is not cached.
 */
package com.nordanex.thor.screens.onboarding;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * There is one provider per constructor parameter, in the same order as the OnboardingPresenter
   * constructor.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The mode flag is supplied as a Provider<Boolean> and unboxed into the presenter's Boolean
   * parameter when get() runs.
   */
  private final Provider<Boolean> isShownAsOnboardingProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public OnboardingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Boolean> isShownAsOnboardingProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Each call fetches a value from every provider, so the data source and view model are only
    // shared with the controller if their bindings are scoped.
    return new OnboardingPresenter(disposableManagerProvider.get(), duskyPublicRepositoryProvider.get(), dataSourceProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), isShownAsOnboardingProvider.get(), bootstrapPreferencesProvider.get());
  }

  /**
   * Returns a new factory over the given providers each time.
   */
  public static OnboardingPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Boolean> isShownAsOnboardingProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new OnboardingPresenter_Factory(disposableManagerProvider, duskyPublicRepositoryProvider, dataSourceProvider, viewModelProvider, screenNavigatorProvider, isShownAsOnboardingProvider, bootstrapPreferencesProvider);
  }
}
