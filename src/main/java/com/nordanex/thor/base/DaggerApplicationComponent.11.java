package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide providers live here as fields. The nested components read them through the
 * enclosing instance, so a single object graph is shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<GlobalPayments> globalPaymentsProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private ApplicationModule applicationModule;

  /**
   * Holds the activity-level providers (activity, view model, notifications, navigator) that the
   * screen components nested inside it read directly.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    /**
     * Requires seedInstance before build(). A null controller is rejected at once, and a missing
     * one is rejected in build().
     */
    private final class SettingsSelectionComponentBuilder extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public void seedInstance(SettingsSelectionController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }

      @Override
      public SettingsSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model provider is assigned before the presenter provider because the presenter
       * factory captures that reference.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsSelectionComponentBuilder builder) {
        this.settingsSelectionViewModelProvider = DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.settingsSelectionPresenterProvider = DoubleCheck.provider(SettingsSelectionPresenter_Factory.create(settingsSelectionViewModelProvider, duskyPrivateRepositoryProvider, provideSettingsPreferencesProvider, provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter and view model are scoped to this component, so injecting the same component
       * twice gives the same instances.
       */
      private SettingsSelectionController injectSettingsSelectionController(SettingsSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        SettingsSelectionController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector.injectViewModel(instance, settingsSelectionViewModelProvider.get());
        SettingsSelectionController_MembersInjector.injectPresenter(instance, settingsSelectionPresenterProvider.get());
        return instance;
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsPrivacyPolicyComponentImpl(SettingsPrivacyPolicyComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final SettingsPrivacyPolicyComponentBuilder builder) {
        // Assigned first because the presenter factory below captures this provider; reordering
        // would pass null.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.settingsPrivacyPolicyViewModelProvider = DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.settingsPrivacyPolicyPresenterProvider = DoubleCheck.provider(SettingsPrivacyPolicyPresenter_Factory.create(provideDisposableManagerProvider, (Provider) settingsPrivacyPolicyViewModelProvider, duskyPrivateRepositoryProvider, authRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, activityViewModelProvider));
      }
    }

    /**
     * Requires bindDataObj before build(). Passing null throws NullPointerException immediately,
     * and never setting it makes build() throw IllegalStateException.
     */
    private final class StartChargingComponentBuilder extends StartChargingComponent.Builder {
      private StartChargingDataObj bindDataObj;

      @Override
      public void bindDataObj(StartChargingDataObj bindDataObj) {
        this.bindDataObj = Preconditions.checkNotNull(bindDataObj);
      }

      @Override
      public StartChargingComponent build() {
        if (bindDataObj == null) {
          throw new IllegalStateException(StartChargingDataObj.class.getCanonicalName() + " must be set");
        }
        return new StartChargingComponentImpl(this);
      }
    }

    /**
     * All DoubleCheck providers here hold one instance per StartChargingComponentImpl. A new
     * component made from its builder gets a new presenter, view model and payment helpers, while
     * repositories come from the enclosing components.
     */
    private final class StartChargingComponentImpl implements StartChargingComponent {
      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<Nets> netsProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<StartChargingDataObj> bindDataObjProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<StartChargingBottomSheetUiManager> startChargingBottomSheetUiManagerProvider;

      private StartChargingDataObj bindDataObj;

      private StartChargingComponentImpl(StartChargingComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final StartChargingComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.startChargingViewModelProvider = DoubleCheck.provider(StartChargingViewModel_Factory.create());
        // Wraps the object checked as non-null in the builder, so every request inside this
        // component returns that same instance.
        this.bindDataObjProvider = InstanceFactory.create(builder.bindDataObj);
        // Scoped per component instance. The presenter, the payment helpers and
        // disposableManager() therefore all share one manager for a single start-charging screen.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Placeholder for the data source, which depends on renderers that need the presenter.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideLoadingViewModelProvider = DoubleCheck.provider(StartChargingScreenModule_ProvideLoadingViewModelFactory.create(startChargingViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the placeholder, not the real data source, so it must not call get() on it while
        // it is being constructed.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.netsProvider = DoubleCheck.provider(Nets_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, (Provider) paymentHelperViewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider));
        // Each provider field passed here must already be assigned, because the factory captures
        // the current reference. Moving this line above any of its inputs would pass null.
        this.startChargingPresenterProvider = DoubleCheck.provider(StartChargingPresenter_Factory.create(startChargingViewModelProvider, bindActivityProvider, bindDataObjProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, globalPaymentsProvider, netsProvider, paymentProviderHelperProvider, providePriceFormatterProvider, provideLocalisationServiceProvider, provideSettingsPreferencesProvider, onlineDataServiceProvider, activityViewModelProvider));
        // A new renderer is made on each get(), but it always receives the single scoped presenter
        // of this component.
        this.paymentCardRendererProvider = PaymentCardRenderer_Factory.create(startChargingPresenterProvider, provideLocalisationServiceProvider);
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) startChargingPresenterProvider, provideLocalisationServiceProvider);
        // Keys are the renderer lookup names the data source resolves items by. The builder's size
        // of 4 matches the four entries. These renderer factories are not wrapped in DoubleCheck,
        // so every get() on the map creates new renderer instances.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) paymentCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();
        DelegateFactory provideDataSourceProviderDelegate = (DelegateFactory) provideDataSourceProvider;
        // Later users, such as the UI manager below, get the real scoped provider directly rather
        // than going through the placeholder.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Closes the loop. The placeholder may only be filled once, and any get() on it before
        // this line throws IllegalStateException. Calls made before this point are safe only
        // because the DoubleCheck providers above create nothing until first asked.
        provideDataSourceProviderDelegate.setDelegatedProvider(provideDataSourceProvider);
        this.startChargingBottomSheetUiManagerProvider = DoubleCheck.provider(StartChargingBottomSheetUiManager_Factory.create(provideDataSourceProvider, provideLocalisationServiceProvider, startChargingPresenterProvider, startChargingViewModelProvider));
        // The same instance as bindDataObjProvider, kept as a plain field so injectDataObj can use
        // it without a provider lookup.
        this.bindDataObj = builder.bindDataObj;
      }

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the subclass members. The context is read from the
       * module on every injection rather than through a cached provider.
       */
      private StartChargingController injectStartChargingController(StartChargingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // A new set is built on each injection, but its only element is the scoped UI manager, so
        // repeated injections share that manager.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        StartChargingController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        StartChargingController_MembersInjector.injectViewModel(instance, startChargingViewModelProvider.get());
        StartChargingController_MembersInjector.injectPresenter(instance, startChargingPresenterProvider.get());
        StartChargingController_MembersInjector.injectDataObj(instance, bindDataObj);
        // Braintree and online data come from the application component, so they are shared across
        // all screens rather than created per component.
        StartChargingController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        StartChargingController_MembersInjector.injectOnlineDataService(instance, DaggerApplicationComponent.this.onlineDataServiceProvider.get());
        return instance;
      }

      /**
       * Always holds exactly one task.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(startChargingBottomSheetUiManagerProvider.get());
      }
    }
  }
}
