/*
 * Builds JWTLoginPresenter objects from nine Providers, one per constructor argument. The
 * constructor and create only store the providers. Each get() asks every provider for a value and
 * passes them to the presenter's constructor, so each call constructs a new presenter. One input
 * is a NavigationResolver, the type that JWTLoginComponent's builder binds from the controller's
 * arguments.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JWTLoginPresenter_Factory implements Factory<JWTLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<JWTLoginViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Provides the NavigationResolver type that the login components bind as an instance taken from
   * the controller's "goToControllerKey" argument.
   */
  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores providers without calling them. Values are resolved lazily, once per get() call.
   */
  public JWTLoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<JWTLoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Never caches. Any sharing of presenters has to come from scoping applied around this factory.
   */
  @Override
  public JWTLoginPresenter get() {
    // Arguments are fetched in the presenter constructor's parameter order: context, auth
    // repository, navigator, view model, activity view model, resolver, instance data repository,
    // localisation service, disposable manager. A failing provider aborts construction.
    return new JWTLoginPresenter(contextProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), navigationResolverProvider.get(), instanceDataRepositoryProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static entry point mirroring the constructor's argument order. Each call returns a new factory
   * around the given providers.
   */
  public static JWTLoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<JWTLoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new JWTLoginPresenter_Factory(contextProvider, authRepositoryProvider, screenNavigatorProvider, viewModelProvider, activityViewModelProvider, navigationResolverProvider, instanceDataRepositoryProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
