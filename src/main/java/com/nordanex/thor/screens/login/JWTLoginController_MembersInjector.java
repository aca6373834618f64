/*
 * Fills the injectable fields of a JWTLoginController. One Provider is held per dependency, and
 * injectMembers asks each for a value and writes it into the controller. The first four values go
 * through the BaseTranslationController and BaseBindingController injectors, so inherited fields
 * are set before the login screen's own view model, presenter, navigator, repositories and Moshi.
 * The static inject methods assign single fields directly, which needs those fields to be visible
 * from this package.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class JWTLoginController_MembersInjector implements MembersInjector<JWTLoginController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<JWTLoginViewModel> viewModelProvider;

  private final Provider<JWTLoginPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so every injection
   * asks each provider again; whether that yields new objects depends on how each binding is
   * scoped.
   */
  public JWTLoginController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<JWTLoginViewModel> viewModelProvider,
      Provider<JWTLoginPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor. Each call returns a new
   * injector around the given providers.
   */
  public static MembersInjector<JWTLoginController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<JWTLoginViewModel> viewModelProvider,
      Provider<JWTLoginPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new JWTLoginController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        presenterProvider,
        screenNavigatorProvider,
        authRepositoryProvider,
        instanceDataRepositoryProvider,
        moshiProvider);
  }

  /**
   * Fetches and assigns in a fixed order, superclass fields first. If any provider throws, the
   * fields assigned before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(JWTLoginController instance) {
    // Inherited fields are set through the base classes' own injectors rather than by direct
    // assignment here.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The view model and the presenter come from separate providers. The presenter's factory also
    // takes a view model provider, so whether both see one instance depends on the binding's
    // scope.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value. Calling it after injectMembers replaces
   * the injected view model.
   */
  public static void injectViewModel(JWTLoginController instance, JWTLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(JWTLoginController instance, JWTLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(JWTLoginController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectAuthRepository(JWTLoginController instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectInstanceDataRepository(JWTLoginController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectMoshi(JWTLoginController instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
