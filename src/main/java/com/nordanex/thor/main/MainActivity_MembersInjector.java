/*
 * Stores 26 providers in fields. On each injectMembers call it resolves every one of them with
 * get() and writes the results straight into MainActivity's fields, so those fields must be
 * non-private and reachable from this package. The constructor, create and injectMembers all pair
 * providers by position. ActivityViewModel, ScreenNavigator and InstanceDataRepository are each
 * asked for twice, once for BaseActivity's field and once for MainActivity's own, and the two
 * fields hold the same object only when that binding is scoped. Unscoped bindings are built anew
 * during injection itself.
 */
package com.nordanex.thor.main;

import android.content.Context;
import com.nordanex.thor.base.BaseActivity_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/** Fills MainActivity's injected fields: BaseActivity's first, through its injector, then its own. */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ScreenInjector> baseScreenInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> baseActivityViewInterceptorProvider;

  /**
   * The whole Set is one dependency, fetched once per injection and handed to BaseActivity as is.
   */
  private final Provider<Set<ActivityLifecycleTask>> baseActivityLifecycleTasksProvider;

  private final Provider<AuthRepository> baseAuthRepositoryProvider;

  /**
   * Same type as viewModelProvider. ActivityViewModel carries ActivityScope, so when this injector
   * comes from an ActivityScope component such as MainActivityComponent, both return the same
   * object and BaseActivity and MainActivity share one view model.
   */
  private final Provider<ActivityViewModel> baseViewModelProvider;

  private final Provider<Initializer> baseInitializerProvider;

  private final Provider<BraintreeTokenProvider> baseBraintreeTokenProviderProvider;

  /**
   * Same type as instanceDataRepositoryProvider; the two fields share an object only if that
   * binding is scoped.
   */
  private final Provider<InstanceDataRepository> baseInstanceDataRepositoryProvider;

  private final Provider<PopupHandler> basePopupHandlerProvider;

  /**
   * synced() reaches only subscribers of the same TranslationsSyncService, and its factory builds
   * a new one per get(). MainActivity's syncs therefore reach LocalisationService's reload only
   * when this binding is scoped to one instance.
   */
  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Resolved eagerly here, unlike in TranslationsSyncService, which keeps a Provider and defers
   * the repository until a sync.
   */
  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  /**
   * Each construction of LocalisationService replaces the object getInstance returns and
   * subscribes to syncs again. A binding that built a new one per get() would therefore switch the
   * global instance at every injection.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  /**
   * Same type as baseScreenNavigatorProvider; both fields hold one navigator only if that binding
   * is scoped.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<GlobalPayments> globalPaymentsProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers. Parameters are taken by
   * position, so swapping two of the same type, such as the two ActivityViewModel or
   * InstanceDataRepository providers, still compiles but sends each provider to the other field.
   */
  public MainActivity_MembersInjector(
      Provider<ScreenInjector> baseScreenInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<ActivityViewInterceptor> baseActivityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> baseActivityLifecycleTasksProvider,
      Provider<AuthRepository> baseAuthRepositoryProvider,
      Provider<ActivityViewModel> baseViewModelProvider,
      Provider<Initializer> baseInitializerProvider,
      Provider<BraintreeTokenProvider> baseBraintreeTokenProviderProvider,
      Provider<InstanceDataRepository> baseInstanceDataRepositoryProvider,
      Provider<PopupHandler> basePopupHandlerProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.baseScreenInjectorProvider = baseScreenInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.baseActivityViewInterceptorProvider = baseActivityViewInterceptorProvider;
    this.baseActivityLifecycleTasksProvider = baseActivityLifecycleTasksProvider;
    this.baseAuthRepositoryProvider = baseAuthRepositoryProvider;
    this.baseViewModelProvider = baseViewModelProvider;
    this.baseInitializerProvider = baseInitializerProvider;
    this.baseBraintreeTokenProviderProvider = baseBraintreeTokenProviderProvider;
    this.baseInstanceDataRepositoryProvider = baseInstanceDataRepositoryProvider;
    this.basePopupHandlerProvider = basePopupHandlerProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.settingsProvider = settingsProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  /**
   * Takes the same 26 providers in the same order as the constructor, and returns the
   * MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ScreenInjector> baseScreenInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<ActivityViewInterceptor> baseActivityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> baseActivityLifecycleTasksProvider,
      Provider<AuthRepository> baseAuthRepositoryProvider,
      Provider<ActivityViewModel> baseViewModelProvider,
      Provider<Initializer> baseInitializerProvider,
      Provider<BraintreeTokenProvider> baseBraintreeTokenProviderProvider,
      Provider<InstanceDataRepository> baseInstanceDataRepositoryProvider,
      Provider<PopupHandler> basePopupHandlerProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new MainActivity_MembersInjector(baseScreenInjectorProvider, baseScreenNavigatorProvider, baseActivityViewInterceptorProvider, baseActivityLifecycleTasksProvider, baseAuthRepositoryProvider, baseViewModelProvider, baseInitializerProvider, baseBraintreeTokenProviderProvider, baseInstanceDataRepositoryProvider, basePopupHandlerProvider, translationsSyncServiceProvider, onlineDataServiceProvider, viewModelProvider, contextProvider, userRepoProvider, settingsProvider, duskyPublicRepositoryProvider, localisationServiceProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, braintreeHandlerProvider, duskyPrivateRequesterProvider, screenNavigatorProvider, deeplinkHandlerProvider, globalPaymentsProvider, notificationHandlerProvider);
  }

  /**
   * Calls get() on every provider once per injection, base fields first, in the listed order, so
   * an unscoped binding is constructed during this call. A provider that throws leaves the
   * activity with the earlier fields set and the later ones still empty. Injecting the same
   * activity twice resolves everything again and overwrites each field.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectScreenInjector(instance, baseScreenInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, baseScreenNavigatorProvider.get());
    BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, baseActivityViewInterceptorProvider.get());
    BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, baseActivityLifecycleTasksProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, baseAuthRepositoryProvider.get());
    // Together with the viewModelProvider line below, these are the only ActivityViewModel
    // lookups. Under the activity scope they return one object, so a relay pushed through either
    // field reaches the same listeners.
    BaseActivity_MembersInjector.injectViewModel(instance, baseViewModelProvider.get());
    BaseActivity_MembersInjector.injectInitializer(instance, baseInitializerProvider.get());
    BaseActivity_MembersInjector.injectBraintreeTokenProvider(instance, baseBraintreeTokenProviderProvider.get());
    BaseActivity_MembersInjector.injectInstanceDataRepository(instance, baseInstanceDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectPopupHandler(instance, basePopupHandlerProvider.get());
    // TranslationsSyncService's factory builds the service without touching the network; its
    // repository provider stays unresolved until a sync runs.
    injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDuskyPublicRepository(instance, duskyPublicRepositoryProvider.get());
    // If this resolves the LocalisationService for the first time, its construction publishes it
    // for getInstance and subscribes to syncs as a side effect of injection.
    injectLocalisationService(instance, localisationServiceProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectDuskyPrivateRequester(instance, duskyPrivateRequesterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectGlobalPayments(instance, globalPaymentsProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  /**
   * Direct field write with no null check. The static form lets code set this one field without
   * building the whole injector, and the setters below work the same way.
   */
  public static void injectTranslationsSyncService(MainActivity instance, TranslationsSyncService translationsSyncService) {
    instance.translationsSyncService = translationsSyncService;
  }

  public static void injectOnlineDataService(MainActivity instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  /**
   * Writes MainActivity's own viewModel; BaseActivity's field of the same type was written earlier
   * by the base injector. injectInstanceDataRepository and injectScreenNavigator follow the same
   * split.
   */
  public static void injectViewModel(MainActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectUserRepo(MainActivity instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSettings(MainActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDuskyPublicRepository(MainActivity instance, DuskyPublicRepository duskyPublicRepository) {
    instance.duskyPublicRepository = duskyPublicRepository;
  }

  /**
   * Only assigns the service and does not load texts; loading happens through initTranslations or
   * setCulture.
   */
  public static void injectLocalisationService(MainActivity instance, LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  public static void injectInstanceDataRepository(MainActivity instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectPaymentRepository(MainActivity instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectBraintreeHandler(MainActivity instance, BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectDuskyPrivateRequester(MainActivity instance, DuskyPrivateRequester duskyPrivateRequester) {
    instance.duskyPrivateRequester = duskyPrivateRequester;
  }

  public static void injectScreenNavigator(MainActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * deepLinkCollector reads this field on each emission, so it must be set before that collector
   * runs.
   */
  public static void injectDeeplinkHandler(MainActivity instance, DeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }

  public static void injectGlobalPayments(MainActivity instance, GlobalPayments globalPayments) {
    instance.globalPayments = globalPayments;
  }

  public static void injectNotificationHandler(MainActivity instance, NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
