package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.WalletController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsComponent;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController_MembersInjector;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsViewModel;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionComponent;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionViewModel;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. Each nested screen component reads them
 * through the enclosing instance, so every screen shares whatever these providers hand out.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Activity-level component. Screen components nested inside it reach the navigator, notification
   * handler and activity view model through MainActivityComponentImpl.this, so all screens of one
   * activity see the same providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class WalletDepositComponentImpl implements WalletDepositComponent {
      private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

      private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

      /**
       * Base-class members are injected before the subclass members, matching the order of the
       * class hierarchy.
       */
      private WalletDepositController injectWalletDepositController(WalletDepositController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read straight from the module on every injection, not through a cached
        // provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        WalletDepositController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        WalletDepositController_MembersInjector.injectPresenter(instance, walletDepositPresenterProvider.get());
        WalletDepositController_MembersInjector.injectViewModel(instance, walletDepositViewModelProvider.get());
        WalletDepositController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        WalletDepositController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        // Both the price formatter and the currency formatter come from the same provider, so the
        // two fields get whatever that provider returns.
        WalletDepositController_MembersInjector.injectCurrencyFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        WalletDepositController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class WalletDepositComponentBuilder extends WalletDepositComponent.Builder {
      private WalletDepositController.WalletDepositStatus bindDashboardStatus;

      @Override
      public WalletDepositComponent build() {
        // A deposit component cannot be built until the status has been bound. The setter rejects
        // null, so this check only fires when the setter was never called.
        if (bindDashboardStatus == null) {
          throw new IllegalStateException(WalletDepositController.WalletDepositStatus.class.getCanonicalName() + " must be set");
        }
        return new WalletDepositComponentImpl(this);
      }

      @Override
      public void bindDashboardStatus(WalletDepositController.WalletDepositStatus walletStatus) {
        this.bindDashboardStatus = Preconditions.checkNotNull(walletStatus);
      }
    }

    /**
     * Screen-level component for the wallet. Providers wrapped in DoubleCheck hand out one
     * instance per component, so all of them are shared within a single wallet screen.
     */
    private final class WalletComponentImpl implements WalletComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      private Provider<WalletPresenter> walletPresenterProvider;

      private Provider<WalletViewModel> walletViewModelProvider;

      private Provider<WalletToolbarUiManager> walletToolbarUiManagerProvider;

      private WalletComponentImpl(WalletComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The set has exactly one element. It is the memoised toolbar manager, so repeated calls
        // return a set holding the same instance.
        return ImmutableSet.<ScreenLifecycleTask>of(walletToolbarUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WalletComponentBuilder builder) {
        // One disposable manager per wallet screen. The toolbar manager, view model and presenter
        // all receive this same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The raw Provider cast passes the navigator provider where the factory declares a
        // different parameter type. Unchecked warnings for this method are suppressed above.
        this.walletToolbarUiManagerProvider = DoubleCheck.provider(WalletToolbarUiManager_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider));
        this.walletViewModelProvider = DoubleCheck.provider(WalletViewModel_Factory.create(DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider));
        // The renderer factories are not memoised. Every build of the map creates new renderers.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Renderers are registered under these string keys, and the map is presized for exactly
        // these three entries. Changing a key changes the name callers must use to find that
        // renderer.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider).build();

        // The data source is memoised, so the renderer map is read once per wallet screen.
        this.provideDataSourceProvider = DoubleCheck.provider(WalletScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Needs the view model and data source providers assigned above. The presenter therefore
        // shares their single instances with the controller.
        this.walletPresenterProvider = DoubleCheck.provider(WalletPresenter_Factory.create(walletViewModelProvider, DaggerApplicationComponent.this.userRepositoryProvider, provideDataSourceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(WalletController arg0) {
        injectWalletController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // Same instance the toolbar manager, view model and presenter hold, so disposing it
        // affects all of them.
        return provideDisposableManagerProvider.get();
      }

      private WalletController injectWalletController(WalletController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The presenter and the controller receive the same memoised view model and data source.
        WalletController_MembersInjector.injectPreseter(instance, walletPresenterProvider.get());
        WalletController_MembersInjector.injectViewModel(instance, walletViewModelProvider.get());
        WalletController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        WalletController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        WalletController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class WalletComponentBuilder extends WalletComponent.Builder {
      private WalletController seedInstance;

      @Override
      public WalletComponent build() {
        // The component cannot be built until a controller is seeded. The setter rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(WalletController.class.getCanonicalName() + " must be set");
        }
        return new WalletComponentImpl(this);
      }

      @Override
      public void seedInstance(WalletController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    
    private final class VersionSelectionComponentImpl implements VersionSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VersionSelectionComponentImpl(VersionSelectionComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private VersionSelectionViewModel getVersionSelectionViewModel() {
        // Not memoised. Each call builds a new view model with whatever the repository provider
        // returns at that moment.
        return new VersionSelectionViewModel(DaggerApplicationComponent.this.provideVehicleRepositoryProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VersionSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(VersionSelectionController arg0) {
        injectVersionSelectionController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // The view model built here does not take this manager, so disposing it does not reach the
        // view model.
        return provideDisposableManagerProvider.get();
      }

      private VersionSelectionController injectVersionSelectionController(
          VersionSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Every inject call gives the controller a new view model.
        VersionSelectionController_MembersInjector.injectViewModel(instance, getVersionSelectionViewModel());
        return instance;
      }
    }

    private final class VersionSelectionComponentBuilder extends VersionSelectionComponent.Builder {
      private VersionSelectionController seedInstance;

      @Override
      public VersionSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VersionSelectionController.class.getCanonicalName() + " must be set");
        }
        return new VersionSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(VersionSelectionController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    
    private final class VehicleEditComponentImpl implements VehicleEditComponent {
      private Provider<Long> bindUserVehicleProvider;

      private Provider<Long> bindVehicleBrandIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

      private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

      private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleEditComponentBuilder builder) {
        // InstanceFactory wraps the values bound on the builder. build() has already rejected a
        // missing value, so neither of these is null here.
        this.bindVehicleBrandIdProvider = InstanceFactory.create(builder.bindVehicleBrandId);
        this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.vehicleEditViewModelProvider = DoubleCheck.provider(VehicleEditViewModel_Factory.create());
        // Uses the two bound ids, the memoised disposable manager and the memoised view model. The
        // presenter and the controller therefore share one view model per component.
        this.vehicleEditPresenterProvider = DoubleCheck.provider(VehicleEditPresenter_Factory.create(this.bindVehicleBrandIdProvider, this.bindUserVehicleProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, this.vehicleEditViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(VehicleEditController arg0) {
        injectVehicleEditController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen gets an empty set of lifecycle tasks, unlike the wallet screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        VehicleEditController_MembersInjector.injectPresenter(instance, vehicleEditPresenterProvider.get());
        VehicleEditController_MembersInjector.injectViewModel(instance, vehicleEditViewModelProvider.get());
        VehicleEditController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        VehicleEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class VehicleEditComponentBuilder extends VehicleEditComponent.Builder {
      private Long bindUserVehicle;

      private Long bindVehicleBrandId;

      @Override
      public VehicleEditComponent build() {
        // Both values are Long, so both checks produce the same message. The order of the checks
        // decides which one is reported when both are missing.
        if (bindVehicleBrandId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        if (bindUserVehicle == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new VehicleEditComponentImpl(this);
      }

      @Override
      public void bindVehicleBrandId(long vehicleModelId) {
        // The primitive argument is boxed here, so the field is set and non-null once this has
        // been called.
        this.bindVehicleBrandId = Preconditions.checkNotNull(vehicleModelId);
      }

      @Override
      public void bindUserVehicle(long userVehicleId) {
        this.bindUserVehicle = Preconditions.checkNotNull(userVehicleId);
      }
    }
    
    private final class VehicleDetailsComponentImpl implements VehicleDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VehicleDetailsComponentImpl(VehicleDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private VehicleDetailsViewModel getVehicleDetailsViewModel() {
        // Not memoised. Each call builds a new view model from the current repository instances.
        return new VehicleDetailsViewModel(DaggerApplicationComponent.this.provideVehicleRepositoryProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(VehicleDetailsController arg0) {
        injectVehicleDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleDetailsController injectVehicleDetailsController(
          VehicleDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        VehicleDetailsController_MembersInjector.injectViewModel(instance, getVehicleDetailsViewModel());
        VehicleDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class VehicleDetailsComponentBuilder extends VehicleDetailsComponent.Builder {
      private VehicleDetailsController seedInstance;
    }
  }
}
