/*
 * Injects BaseActivity's ten fields. The component builds this injector with one provider per
 * field, and injectMembers reads each provider once and assigns the result in declaration order.
 * The per-field statics are public so that other injectors can fill these fields. Because they are
 * in the activity's package, they can store into its package-private fields directly.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.PopupHandler;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/** Fills BaseActivity's own injected fields, one provider per field. */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider may yield a shared or a new object; that depends on the binding's scope in the
   * component, not on this class.
   */
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewInterceptor> activityViewInterceptorProvider;

  /**
   * Supplies the whole task set in one get(), not one task per call.
   */
  private final Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<BraintreeTokenProvider> braintreeTokenProviderProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public BaseActivity_MembersInjector(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProviderProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider) {
    // The providers are kept for the injector's whole life.
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewInterceptorProvider = activityViewInterceptorProvider;
    this.activityLifecycleTasksProvider = activityLifecycleTasksProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.initializerProvider = initializerProvider;
    this.braintreeTokenProviderProvider = braintreeTokenProviderProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.popupHandlerProvider = popupHandlerProvider;
  }

  /**
   * Static entry the component calls; it returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewInterceptor> activityViewInterceptorProvider,
      Provider<Set<ActivityLifecycleTask>> activityLifecycleTasksProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<BraintreeTokenProvider> braintreeTokenProviderProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PopupHandler> popupHandlerProvider) {
    return new BaseActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider, activityViewInterceptorProvider, activityLifecycleTasksProvider, authRepositoryProvider, viewModelProvider, initializerProvider, braintreeTokenProviderProvider, instanceDataRepositoryProvider, popupHandlerProvider);
  }

  /**
   * Calls get() on every provider at each injection, so injecting two activities resolves every
   * unscoped binding twice.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // The order matches field declaration; each store is a plain assignment that reads no other
    // field, so the order carries no dependency.
    injectScreenInjector(instance, screenInjectorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectActivityViewInterceptor(instance, activityViewInterceptorProvider.get());
    injectActivityLifecycleTasks(instance, activityLifecycleTasksProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectBraintreeTokenProvider(instance, braintreeTokenProviderProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
    // All ten fields are non-null after this call only if every provider returns non-null, because
    // the stores do not check.
    injectPopupHandler(instance, popupHandlerProvider.get());
  }

  /**
   * Each static below is a plain field store with no null check and no copy, and a later call
   * overwrites an earlier value.
   */
  public static void injectScreenInjector(BaseActivity instance, ScreenInjector screenInjector) {
    instance.screenInjector = screenInjector;
  }

  public static void injectScreenNavigator(BaseActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectActivityViewInterceptor(BaseActivity instance, ActivityViewInterceptor activityViewInterceptor) {
    instance.activityViewInterceptor = activityViewInterceptor;
  }

  public static void injectActivityLifecycleTasks(BaseActivity instance, Set<ActivityLifecycleTask> activityLifecycleTasks) {
    // The set object is stored as given, so later iteration sees whatever that same instance
    // holds.
    instance.activityLifecycleTasks = activityLifecycleTasks;
  }

  public static void injectAuthRepository(BaseActivity instance, AuthRepository authRepository) {
    // authRepository is protected in BaseActivity, and this same-package store reaches it just
    // like the package-private fields.
    instance.authRepository = authRepository;
  }

  public static void injectViewModel(BaseActivity instance, ActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInitializer(BaseActivity instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectBraintreeTokenProvider(BaseActivity instance, BraintreeTokenProvider braintreeTokenProvider) {
    instance.braintreeTokenProvider = braintreeTokenProvider;
  }

  public static void injectInstanceDataRepository(BaseActivity instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }

  public static void injectPopupHandler(BaseActivity instance, PopupHandler popupHandler) {
    // The popup handler must be set before onCreate calls start on it, which holds because
    // injection is onCreate's first step.
    instance.popupHandler = popupHandler;
  }
}
