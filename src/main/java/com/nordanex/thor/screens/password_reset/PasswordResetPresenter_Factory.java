/*
 * Builds a PasswordResetPresenter from five providers, one per constructor argument, and resolves
 * all of them each time get() is called. No instance is cached, so every get() yields a new
 * presenter. Whether its dependencies are shared depends on the providers passed in.
 */
package com.nordanex.thor.screens.password_reset;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordResetPresenter_Factory implements Factory<PasswordResetPresenter> {
  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PasswordResetPresenter_Factory(Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<PasswordResetViewModel> viewModelProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    // The arguments follow the presenter's constructor order: activity view model, navigator, view
    // model, repository, and then the DisposableManager that the presenter marks @ForScreen.
    return new PasswordResetPresenter(activityViewModelProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), duskyPublicRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static factory that only calls the constructor with the same providers.
   */
  public static PasswordResetPresenter_Factory create(Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<PasswordResetViewModel> viewModelProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new PasswordResetPresenter_Factory(activityViewModelProvider, screenNavigatorProvider, viewModelProvider, duskyPublicRepositoryProvider, disposableManagerProvider);
  }
}
