/*
 * Builds a BottomNavPresenter for Dagger from six providers, one for each argument of the
 * presenter's constructor. The providers are stored either by the constructor or by the static
 * create method. Each call to get asks every provider once and passes the results to a new
 * presenter. Nothing is cached here, so whether two presenters share a view model or repository
 * depends only on the providers passed in.
 */
package com.nordanex.thor.ui.home;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavPresenter_Factory implements Factory<BottomNavPresenter> {
  /**
   * Providers are kept instead of their values, so each get draws its instances when the presenter
   * is built, not when the factory is.
   */
  private final Provider<BottomNavViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Parameter order is the same as the presenter's constructor, the fields and create.
   */
  public BottomNavPresenter_Factory(Provider<BottomNavViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BottomNavPresenter get() {
    // The get calls run in the presenter's parameter order: view model, public repository, private
    // repository, user repository, localisation service, then disposable manager. The types
    // differ, so swapping two of them would not compile. A new presenter parameter needs a
    // provider here too.
    return new BottomNavPresenter(viewModelProvider.get(), publicRepositoryProvider.get(), privateRepositoryProvider.get(), userRepositoryProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static BottomNavPresenter_Factory create(Provider<BottomNavViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Same as the constructor; no provider is read until get runs.
    return new BottomNavPresenter_Factory(viewModelProvider, publicRepositoryProvider, privateRepositoryProvider, userRepositoryProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
