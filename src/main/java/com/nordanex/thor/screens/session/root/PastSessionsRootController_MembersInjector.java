/*
 * Fills the injected fields of a PastSessionsRootController after construction. It holds a
 * Provider for every field, including the four that belong to its base controllers. injectMembers
 * first sets those base fields through the BaseTranslationController and BaseBindingController
 * injectors, then the controller's own pageFactory, screenNavigator and paymentRepository. Each
 * static inject method writes one field and can be called on its own.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsRootController_MembersInjector implements MembersInjector<PastSessionsRootController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers runs.
   */
  public PastSessionsRootController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with providers taken in the same order as the
   * constructor.
   */
  public static MembersInjector<PastSessionsRootController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PastSessionsRootController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, screenNavigatorProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(PastSessionsRootController instance) {
    // localisationService, which onViewBound uses to translate the tab titles, is among the base
    // fields set here before the controller's own fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // pageFactory receives the Provider itself, not a value, because the field is declared as
    // Provider<PageFactory>. The controller calls get() when its view is bound.
    injectPageFactory(instance, pageFactoryProvider);
    // The other two own fields receive values resolved once per injectMembers call.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  public static void injectPageFactory(PastSessionsRootController instance, Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * Assigns directly to the lateinit property, whose backing field Kotlin exposes with the
   * setter's public visibility.
   */
  public static void injectScreenNavigator(PastSessionsRootController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPaymentRepository(PastSessionsRootController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
