/*
 * Builds SettingsPrivacyPolicyPresenter from six providers kept in constructor order. Each get
 * reads every provider again and constructs a new presenter, whose init requests the active
 * consents at once, so every get starts a request. The presenter must receive the same view model
 * instance as the controller; otherwise progress and consent updates go to a view model nobody
 * observes. That sharing comes from the bindings behind the providers, not from this class.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPrivacyPolicyPresenter_Factory implements Factory<SettingsPrivacyPolicyPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public SettingsPrivacyPolicyPresenter_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<SettingsPrivacyPolicyViewModel> viewModelProvider, Provider<DuskyPrivateRepository> privateRepoProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityViewModel> activityViewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public SettingsPrivacyPolicyPresenter get() {
    // Argument order must match the presenter constructor: disposable manager, view model, private
    // repository, auth repository, navigator, then activity view model.
    return new SettingsPrivacyPolicyPresenter(disposableManagerProvider.get(), viewModelProvider.get(), privateRepoProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get());
  }

  /**
   * create only wraps the constructor, so no provider is called until get.
   */
  public static SettingsPrivacyPolicyPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<SettingsPrivacyPolicyViewModel> viewModelProvider, Provider<DuskyPrivateRepository> privateRepoProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityViewModel> activityViewModelProvider) {
    return new SettingsPrivacyPolicyPresenter_Factory(disposableManagerProvider, viewModelProvider, privateRepoProvider, authRepositoryProvider, screenNavigatorProvider, activityViewModelProvider);
  }
}
