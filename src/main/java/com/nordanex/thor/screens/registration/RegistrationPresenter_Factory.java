/*
 * Produces RegistrationPresenter objects for the Dagger graph from thirteen providers. They are
 * stored by the constructor or create(). Every get() queries all of them and passes the values to
 * the presenter's constructor, so each call returns a new presenter. Besides services and
 * repositories, the presenter receives two plain values from the graph: an Integer form type id
 * and the KeycloakData of the account being registered.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  /**
   * The id is read only inside get(), so each presenter receives whatever value is bound when it
   * is created.
   */
  private final Provider<Integer> formTypeIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The parcelable registration details reach the presenter like any other dependency; nothing
   * here reads a Bundle.
   */
  private final Provider<KeycloakData> keycloakDataProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers, so nothing is created until get().
   */
  public RegistrationPresenter_Factory(Provider<UserRepository> userRepositoryProvider, Provider<RegistrationViewModel> viewModelProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<DuskyPublicRepository> publicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepoProvider, Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Integer> formTypeIdProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<KeycloakData> keycloakDataProvider, Provider<LocalisationService> localisationServiceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.formTypeIdProvider = formTypeIdProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.keycloakDataProvider = keycloakDataProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The public repository is passed before the activity view model, the reverse of this class's
    // field and parameter order, because the arguments follow the presenter's constructor. Keep
    // that order when either list changes.
    return new RegistrationPresenter(userRepositoryProvider.get(), viewModelProvider.get(), publicRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepoProvider.get(), recaptchaHelperProvider.get(), formTypeIdProvider.get(), contextProvider.get(), screenNavigatorProvider.get(), keycloakDataProvider.get(), localisationServiceProvider.get(), authRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Takes the providers in the factory's own order, not the presenter's, and forwards them
   * unchanged to the constructor.
   */
  public static RegistrationPresenter_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<RegistrationViewModel> viewModelProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<DuskyPublicRepository> publicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepoProvider, Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Integer> formTypeIdProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<KeycloakData> keycloakDataProvider, Provider<LocalisationService> localisationServiceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new RegistrationPresenter_Factory(userRepositoryProvider, viewModelProvider, activityViewModelProvider, publicRepositoryProvider, instanceDataRepoProvider, recaptchaHelperProvider, formTypeIdProvider, contextProvider, screenNavigatorProvider, keycloakDataProvider, localisationServiceProvider, authRepositoryProvider, disposableManagerProvider);
  }
}
