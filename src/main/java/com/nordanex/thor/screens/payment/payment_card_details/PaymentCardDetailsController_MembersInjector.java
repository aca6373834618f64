/*
 * Fills the injectable fields of a PaymentCardDetailsController from eight providers.
 * injectMembers first sets the fields owned by its base classes through their own injectors: the
 * translation service, then the lifecycle tasks, context and activity view model. After that it
 * sets the controller's own screen navigator, presenter, view model and cards manager. Each field
 * gets whatever its provider returns at that moment, so scoped providers share instances and
 * unscoped ones make new ones.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentCardDetailsController_MembersInjector implements MembersInjector<PaymentCardDetailsController> {
  /**
   * One provider per injected field, in the same order injectMembers applies them.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentCardDetailsPresenter> presenterProvider;

  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public PaymentCardDetailsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
  }

  /**
   * Same as the constructor, but returned under the MembersInjector interface.
   */
  public static MembersInjector<PaymentCardDetailsController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    return new PaymentCardDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, paymentCardsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailsController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // The lifecycle tasks, context and activity view model belong to BaseBindingController and are
    // set through its injector.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Asking the provider may construct a presenter, and the presenter's constructor already
    // publishes the card and subscribes to the cards manager.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
  }

  /**
   * These static setters write straight to the controller's fields, so those fields must be
   * visible to this class; they also let a caller set one field by hand.
   */
  public static void injectScreenNavigator(PaymentCardDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PaymentCardDetailsController instance, PaymentCardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PaymentCardDetailsController instance, PaymentCardDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentCardsManager(PaymentCardDetailsController instance, PaymentCardsManager paymentCardsManager) {
    instance.paymentCardsManager = paymentCardsManager;
  }
}
