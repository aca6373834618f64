/*
 * Builds LoginPresenter for Dagger from fifteen providers, one for each constructor parameter. The
 * constructor and create only store them; get resolves all fifteen on each call and passes them in
 * the constructor's order. The factory has no qualifiers of its own, so which DisposableManager
 * arrives is settled by whoever supplies disposableManagerProvider, while the presenter asks for
 * the @ForScreen one.
 */
package com.nordanex.thor.screens.login;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.ConsentHandler;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * The fields follow the constructor's parameter order, and get mirrors that order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Carries no qualifier here; the binding it comes from decides whether this is the screen's
   * DisposableManager.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the resolver that the presenter runs after a successful sign-in.
   */
  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Activity is a subtype of Context, so passing activityProvider.get() in the context position
   * would still compile. Keep the arguments in get exactly in the constructor's order.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<ConsentHandler> consentHandlerProvider;

  /**
   * Supplies the UserRepository whose name stream onceSignedIn waits on.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider, Provider<LoginViewModel> viewModelProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<Moshi> moshiProvider, Provider<DisposableManager> disposableManagerProvider, Provider<NavigationResolver> navigationResolverProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Activity> activityProvider, Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider, Provider<ConsentHandler> consentHandlerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.consentHandlerProvider = consentHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Builds a new LoginPresenter on every call. The presenter subscribes to nothing in its
    // constructor, so building it starts no network call.
    return new LoginPresenter(contextProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), authRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), moshiProvider.get(), disposableManagerProvider.get(), navigationResolverProvider.get(), localisationServiceProvider.get(), activityProvider.get(), duskyPrivateRequesterProvider.get(), consentHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider, Provider<LoginViewModel> viewModelProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<Moshi> moshiProvider, Provider<DisposableManager> disposableManagerProvider, Provider<NavigationResolver> navigationResolverProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Activity> activityProvider, Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider, Provider<ConsentHandler> consentHandlerProvider, Provider<UserRepository> userRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new LoginPresenter_Factory(contextProvider, viewModelProvider, activityViewModelProvider, screenNavigatorProvider, authRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, moshiProvider, disposableManagerProvider, navigationResolverProvider, localisationServiceProvider, activityProvider, duskyPrivateRequesterProvider, consentHandlerProvider, userRepositoryProvider);
  }
}
