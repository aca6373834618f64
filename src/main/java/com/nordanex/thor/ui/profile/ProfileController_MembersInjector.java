/*
 * Fills a ProfileController's @Inject fields from Dagger providers. The constructor, or the static
 * create with the same parameters, stores one Provider per field without resolving any of them.
 * injectMembers then calls get() on each and writes the result. It first goes through the base
 * controllers' injectors for the localisation service, context, notification handler and activity
 * view model. It then uses this class's static setters for the controller's own fields, in the
 * order the controller declares them. The setters are public and static, so they can be called
 * without an injector instance.
 */
package com.nordanex.thor.ui.profile;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * The first four providers feed fields that live on the base controllers; those fields are set
   * through the base controllers' injectors, not here.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * From here on there is one provider per ProfileController field, in the order the controller
   * declares them.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * This is a provider of a provider: its get() yields the Provider<UserRequester> itself, which
   * is the type of the controller's field.
   */
  private final Provider<Provider<UserRequester>> userRequesterProviderProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRequester> duskyPublicRequesterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers, so building the injector
   * looks up no dependencies.
   */
  public ProfileController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<Provider<UserRequester>> userRequesterProviderProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authStoreRepositoryProvider = authStoreRepositoryProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.userRequesterProviderProvider = userRequesterProviderProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPublicRequesterProvider = duskyPublicRequesterProvider;
  }

  /**
   * A static factory with the constructor's exact parameters in the same order. Every parameter
   * type differs, so a misordered argument fails to compile.
   */
  public static MembersInjector<ProfileController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<Provider<UserRequester>> userRequesterProviderProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider) {
    return new ProfileController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, userRepositoryProvider, authStoreRepositoryProvider, profileViewModelProvider, screenNavigatorProvider, authRepositoryProvider, instanceDataRepositoryProvider, filtersServiceProvider, userRequesterProviderProvider, paymentRepositoryProvider, disposableManagerProvider, duskyPublicRequesterProvider);
  }

  /**
   * get() runs once per injected controller. Whether two controllers share an instance therefore
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ProfileController instance) {
    // Base-class fields go first, through the injectors of BaseTranslationController and
    // BaseComposeController.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Then come the controller's own fields, each through the matching static setter below.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAuthStoreRepository(instance, authStoreRepositoryProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    // Unwraps only the outer provider. The controller gets the inner Provider and can call get()
    // later for each UserRequester it needs.
    injectUserRequesterProvider(instance, userRequesterProviderProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectDuskyPublicRequester(instance, duskyPublicRequesterProvider.get());
  }

  /**
   * Each setter writes the field directly and does nothing else. Being public and static, it lets
   * any caller set the field, e.g. a test handing in its own UserRepository.
   */
  public static void injectUserRepository(ProfileController instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAuthStoreRepository(ProfileController instance, AuthStoreRepository authStoreRepository) {
    instance.authStoreRepository = authStoreRepository;
  }

  public static void injectProfileViewModel(ProfileController instance, ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * This is the navigator that every row click in the controller goes through.
   */
  public static void injectScreenNavigator(ProfileController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectAuthRepository(ProfileController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The controller reads this repository for the screen's feature flags and again at tap time for
   * the link-based rows.
   */
  public static void injectInstanceDataRepository(ProfileController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  /**
   * The controller uses this only on logout, to reset the filters.
   */
  public static void injectFiltersService(ProfileController instance, FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  public static void injectUserRequesterProvider(ProfileController instance, Provider<UserRequester> userRequesterProvider) {
    instance.userRequesterProvider = userRequesterProvider;
  }

  public static void injectPaymentRepository(ProfileController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * This is the manager that collects the controller's click-started subscriptions; the
   * controller's onDestroy disposes it.
   */
  public static void injectDisposableManager(ProfileController instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectDuskyPublicRequester(ProfileController instance, DuskyPublicRequester duskyPublicRequester) {
    instance.duskyPublicRequester = duskyPublicRequester;
  }
}
