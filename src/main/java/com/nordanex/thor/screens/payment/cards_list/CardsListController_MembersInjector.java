/*
 * Dagger MembersInjector that fills the injected fields of a CardsListController. It keeps one
 * Provider per field, and each injectMembers call pulls a value from every provider and assigns
 * it. The four inherited fields are set through the BaseTranslationController and
 * BaseBindingController injectors; the controller's own fields are set through the static inject
 * methods below. The constructor and create take the providers in one fixed order, and callers
 * must match it. Nothing is resolved until injectMembers runs, so the scope of each binding
 * decides whether controllers share an object or get their own.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CardsListController_MembersInjector implements MembersInjector<CardsListController> {
  /**
   * Each field holds a Provider for one injection target; none is resolved when the injector is
   * built.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * One provider supplies the whole Set of ScreenLifecycleTask, which is injected as a single
   * value.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CardsListPresenter> presenterProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<GlobalPayments> globalPaymentsProvider;

  private final Provider<PaymentProviderHelper> paymentHelperProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no
   * dependencies.
   */
  public CardsListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order; it returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<CardsListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new CardsListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, braintreeHandlerProvider, paymentRepositoryProvider, globalPaymentsProvider, paymentHelperProvider, priceFormatterProvider, paymentCardsManagerProvider, privateRepositoryProvider);
  }

  @Override
  public void injectMembers(CardsListController instance) {
    // localisationService is set through BaseTranslationController's injector, since that base
    // class owns the field.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // The next three fields are set through BaseBindingController's injector, which owns them.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on, the fields belong to CardsListController itself and are set by this class's
    // static methods.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectGlobalPayments(instance, globalPaymentsProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Each static inject method writes exactly one field, so code can set a single dependency
   * without building the whole injector.
   */
  public static void injectDataSource(CardsListController instance,
      RecyclerDataSource dataSource) {
    // Direct field assignment needs the field to be visible from this package, which
    // CardsListController shares; the value is stored without a null check.
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(CardsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CardsListController instance,
      CardsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CardsListController instance,
      CardsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBraintreeHandler(CardsListController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectPaymentRepository(CardsListController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectGlobalPayments(CardsListController instance,
      GlobalPayments globalPayments) {
    instance.globalPayments = globalPayments;
  }

  public static void injectPaymentHelper(CardsListController instance,
      PaymentProviderHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  public static void injectPriceFormatter(CardsListController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPaymentCardsManager(CardsListController instance,
      PaymentCardsManager paymentCardsManager) {
    instance.paymentCardsManager = paymentCardsManager;
  }

  public static void injectPrivateRepository(CardsListController instance,
      DuskyPrivateRepository privateRepository) {
    // privateRepository is the last field that injectMembers sets.
    instance.privateRepository = privateRepository;
  }
}
