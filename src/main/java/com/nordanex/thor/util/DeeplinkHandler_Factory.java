/*
 * Builds a DeeplinkHandler from six dependencies, among them the current Activity, the user
 * repository, the screen navigator and an Initializer. The providers are held from construction
 * and resolved only in get(), which passes them in the exact order the DeeplinkHandler constructor
 * declares.
 */
package com.nordanex.thor.util;

import android.app.Activity;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkHandler_Factory implements Factory<DeeplinkHandler> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Initializer> initializerProvider;

  /**
   * Only stores the providers; no dependency, not even the Activity, is requested until get().
   */
  public DeeplinkHandler_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Activity> activityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Initializer> initializerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.activityProvider = activityProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Requests each of the six providers once per call and builds a new handler, so two calls yield
   * two handlers, each holding whatever Activity the provider returned at that moment.
   */
  @Override
  public DeeplinkHandler get() {
    return new DeeplinkHandler(userRepositoryProvider.get(), duskyPrivateRequesterProvider.get(), activityViewModelProvider.get(), activityProvider.get(), screenNavigatorProvider.get(), initializerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static DeeplinkHandler_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Activity> activityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Initializer> initializerProvider) {
    return new DeeplinkHandler_Factory(userRepositoryProvider, duskyPrivateRequesterProvider, activityViewModelProvider, activityProvider, screenNavigatorProvider, initializerProvider);
  }
}
