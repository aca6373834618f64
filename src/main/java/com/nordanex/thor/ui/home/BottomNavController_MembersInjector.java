/*
 * Dagger members injector for BottomNavController, the widest of these injectors with fourteen
 * dependencies. It stores one provider per field. Each injectMembers call resolves all fourteen
 * once and writes them into an existing controller: the four inherited fields through the base
 * controllers' helpers, the other ten through this class's static helpers. Those helpers assign
 * the fields directly, so the fields must not be private and stay unset until injectMembers has
 * run. Calling it again overwrites them with whatever the providers return at that time.
 */
package com.nordanex.thor.ui.home;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavController_MembersInjector implements MembersInjector<BottomNavController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private final Provider<BottomNavViewModel> bottomNavViewModelProvider;

  private final Provider<BottomNavPresenter> bottomNavPresenterProvider;

  /**
   * Named privateRepository, matching the controller field it fills.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds a FiltersService under the singular name filterService, matching the controller field.
   */
  private final Provider<FiltersService> filterServiceProvider;

  /**
   * Only stores the providers; the parameter order is also the order in which injectMembers later
   * resolves them.
   */
  public BottomNavController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<BottomNavViewModel> bottomNavViewModelProvider,
      Provider<BottomNavPresenter> bottomNavPresenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filterServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authStoreRepositoryProvider = authStoreRepositoryProvider;
    this.bottomNavViewModelProvider = bottomNavViewModelProvider;
    this.bottomNavPresenterProvider = bottomNavPresenterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filterServiceProvider = filterServiceProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers and not on
   * this class's static helpers.
   */
  public static MembersInjector<BottomNavController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<BottomNavViewModel> bottomNavViewModelProvider,
      Provider<BottomNavPresenter> bottomNavPresenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filterServiceProvider) {
    // The argument list must stay in the constructor's order. The fourteen Provider types all
    // differ, so a slip fails to compile.
    return new BottomNavController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, userRepositoryProvider, screenNavigatorProvider, paymentRepositoryProvider, instanceDataRepositoryProvider, authStoreRepositoryProvider, bottomNavViewModelProvider, bottomNavPresenterProvider, privateRepositoryProvider, authRepositoryProvider, filterServiceProvider);
  }

  @Override
  public void injectMembers(BottomNavController instance) {
    // Inherited fields go first, through the translation and compose bases' static helpers, the
    // same ones the other controllers' injectors call.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The remaining ten follow constructor order. Each provider is asked once here, so a provider
    // that throws leaves the fields after it unset while earlier ones keep their new values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectAuthStoreRepository(instance, authStoreRepositoryProvider.get());
    // Whether this view model and presenter are shared with other objects depends on their
    // bindings' scopes; these lines just take what the providers return.
    injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
    injectBottomNavPresenter(instance, bottomNavPresenterProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    // AuthRepository and AuthStoreRepository are distinct types written to distinct fields; both
    // are always injected.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectFilterService(instance, filterServiceProvider.get());
  }

  /**
   * Each static helper below is one unchecked field assignment, reusable by code that injects a
   * single field.
   */
  public static void injectUserRepository(BottomNavController instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The same ScreenNavigator interface the autocharge and charging-stop injectors supply.
   */
  public static void injectScreenNavigator(BottomNavController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPaymentRepository(BottomNavController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectInstanceDataRepository(BottomNavController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectAuthStoreRepository(BottomNavController instance, AuthStoreRepository authStoreRepository) {
    instance.authStoreRepository = authStoreRepository;
  }

  public static void injectBottomNavViewModel(BottomNavController instance, BottomNavViewModel bottomNavViewModel) {
    instance.bottomNavViewModel = bottomNavViewModel;
  }

  public static void injectBottomNavPresenter(BottomNavController instance, BottomNavPresenter bottomNavPresenter) {
    instance.bottomNavPresenter = bottomNavPresenter;
  }

  public static void injectPrivateRepository(BottomNavController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectAuthRepository(BottomNavController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The last field written; if any earlier provider throws, this one is never set.
   */
  public static void injectFilterService(BottomNavController instance, FiltersService filterService) {
    instance.filterService = filterService;
  }
}
