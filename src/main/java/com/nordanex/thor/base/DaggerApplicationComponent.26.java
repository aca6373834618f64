package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.rfid.RfidServiceModule;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.vehicle.VehicleServiceModule;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.autocharge.base.AutochargeComponent;
import com.nordanex.thor.ui.autocharge.base.AutochargeController;
import com.nordanex.thor.ui.autocharge.base.AutochargeController_MembersInjector;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;
import com.google.common.collect.ImmutableSet;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph; screen and binding components below are inner classes so they share
 * this instance's providers rather than making their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Builder for the binding component; a missing module is filled in with a default instead of
   * being rejected.
   */
  private final class BindingSubcomponentBuilder implements BindingSubcomponent.Builder {
    private BindingModule bindingModule;

    @Override
    public BindingSubcomponent build() {
      // Unlike the activity and screen builders, an unset module is not an error here because
      // BindingModule can be default-constructed.
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      return new BindingSubcomponentImpl(this);
    }

    @Override
    public BindingSubcomponentBuilder bindingModule(BindingModule bindingModule) {
      // Passing null fails right away with a NullPointerException rather than falling back to the
      // default in build().
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }
  }

  private final class BindingSubcomponentImpl implements BindingSubcomponent {
    private Provider<TranslationBindingAdapter> provideLocalisationBindingProvider;

    private Provider<PowerBindingAdapter> providePowerBindingAdapterProvider;

    private BindingSubcomponentImpl(BindingSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingSubcomponentBuilder builder) {
      // DoubleCheck memoizes, so each binding component hands out one adapter instance no matter
      // how often the getter is called.
      this.provideLocalisationBindingProvider = DoubleCheck.provider(BindingModule_ProvideLocalisationBindingFactory.create(builder.bindingModule, provideLocalisationServiceProvider));
      this.providePowerBindingAdapterProvider = DoubleCheck.provider(BindingModule_ProvidePowerBindingAdapterFactory.create(builder.bindingModule, provideUnitFormatterProvider));
    }

    @Override
    public TranslationBindingAdapter getTranslationBindingAdapter() {
      return provideLocalisationBindingProvider.get();
    }

    @Override
    public PowerBindingAdapter getPowerBindingAdapter() {
      return providePowerBindingAdapterProvider.get();
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private Activity bindActivity;

    @Override
    public MainActivityComponent build() {
      // The activity has no default; build() throws IllegalStateException if bindActivity was
      // never called.
      if (bindActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void bindActivity(Activity activity) {
      // Null is rejected when bound, so build() only ever sees null when the setter was skipped.
      this.bindActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class AutochargeComponentBuilder extends AutochargeComponent.Builder {
      private AutochargeController seedInstance;

      @Override
      public AutochargeComponent build() {
        // Screen components need the controller they are built for; there is no fallback instance.
        if (seedInstance == null) {
          throw new IllegalStateException(AutochargeController.class.getCanonicalName() + " must be set");
        }
        return new AutochargeComponentImpl(this);
      }

      @Override
      public void seedInstance(AutochargeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AddTicketComponentBuilder extends AddTicketComponent.Builder {
      private NavigateToAddTicketBody bindTicketBody;

      @Override
      public AddTicketComponent build() {
        if (bindTicketBody == null) {
          throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
        }
        return new AddTicketComponentImpl(this);
      }

      @Override
      public void bindTicketBody(NavigateToAddTicketBody ticketBody) {
        this.bindTicketBody = Preconditions.checkNotNull(ticketBody);
      }
    }

    private final class AddCardComponentBuilder extends AddCardComponent.Builder {
      private AddCardController seedInstance;

      @Override
      public AddCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
        }
        return new AddCardComponentImpl(this);
      }

      @Override
      public void seedInstance(AddCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
        }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AutochargeComponentImpl implements AutochargeComponent {
      /**
       * Base-class members are filled before the subclass's own members, so subclass fields never
       * see unset base fields during injection.
       */
      private AutochargeController injectAutochargeController(AutochargeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AutochargeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        AutochargeController_MembersInjector.injectViewModel(instance, getAutochargeViewModel());
        return instance;
      }
    }

    private final class AddTicketComponentImpl implements AddTicketComponent {
      private Provider<AddTicketViewModel> addTicketViewModelProvider;

      private NavigateToAddTicketBody bindTicketBody;

      private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<AddTicketPresenter> addTicketPresenterProvider;

      private AddTicketComponentImpl(AddTicketComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddTicketComponentBuilder builder) {
        // Memoized per component, so the controller and the presenter built below get the same
        // view model instance.
        this.addTicketViewModelProvider = DoubleCheck.provider(AddTicketViewModel_Factory.create());
        // InstanceFactory wraps the bound body as a provider; the null check in build() keeps this
        // from wrapping null.
        this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
        // Each screen component gets its own DisposableManager; disposableManager() returns that
        // same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The factory keeps the provider references it is given, so every provider it takes must
        // be assigned above this line. A raw cast lets the navigator provider pass to the factory;
        // the unchecked warning is suppressed on this method.
        this.addTicketPresenterProvider = DoubleCheck.provider(AddTicketPresenter_Factory.create(provideApplicationContextProvider, addTicketViewModelProvider, (Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, bindTicketBodyProvider, provideDisposableManagerProvider));
        // The controller takes the body directly, while the presenter reads it through
        // bindTicketBodyProvider; both see the same object.
        this.bindTicketBody = builder.bindTicketBody;
      }

      @Override
      public void inject(AddTicketController arg0) {
        injectAddTicketController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddTicketController injectAddTicketController(AddTicketController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // An empty set, so these screens start with no extra lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context is read from the module on each injection instead of through a cached
        // provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddTicketController_MembersInjector.injectViewModel(instance, addTicketViewModelProvider.get());
        // The presenter is memoized, so injecting a second controller into the same component
        // reuses it together with its view model and DisposableManager.
        AddTicketController_MembersInjector.injectPresenter(instance, addTicketPresenterProvider.get());
        AddTicketController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        // The raw body field is used here, not the provider, and holds the value given to the
        // builder.
        AddTicketController_MembersInjector.injectInitialTicketBody(instance, bindTicketBody);
        return instance;
      }
    }

    private final class AddCardComponentImpl implements AddCardComponent {
      private Provider<AddCardViewModel> addCardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<AddCardPresenter> addCardPresenterProvider;

      private AddCardComponentImpl(AddCardComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddCardComponentBuilder builder) {
        this.addCardViewModelProvider = DoubleCheck.provider(AddCardViewModel_Factory.create());
        // Created before the presenter factory that takes it, so the presenter and
        // disposableManager() share one instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter's view model is the memoized one that is also injected into the
        // controller.
        this.addCardPresenterProvider = DoubleCheck.provider(AddCardPresenter_Factory.create(provideDisposableManagerProvider, userRepositoryProvider, addCardViewModelProvider));
      }

      @Override
      public void inject(AddCardController arg0) {
        injectAddCardController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddCardController injectAddCardController(AddCardController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddCardController_MembersInjector.injectViewModel(instance, addCardViewModelProvider.get());
        AddCardController_MembersInjector.injectPresenter(instance, addCardPresenterProvider.get());
        AddCardController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(AboutComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AboutComponentBuilder builder) {
        // Only a DisposableManager is scoped here; the About screen injects no presenter or view
        // model.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController arg0) {
        injectAboutController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AboutController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for building the root component; only ApplicationModule is required.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private VehicleServiceModule vehicleServiceModule;

    private AutochargeServiceModule autochargeServiceModule;

    private RfidServiceModule rfidServiceModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // ApplicationModule has no default, so build() fails with IllegalStateException if it was
      // never set.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The service modules below are default-constructed when not supplied, so setting them is
      // optional.
      if (vehicleServiceModule == null) {
        this.vehicleServiceModule = new VehicleServiceModule();
      }
      if (autochargeServiceModule == null) {
        this.autochargeServiceModule = new AutochargeServiceModule();
      }
      if (rfidServiceModule == null) {
        this.rfidServiceModule = new RfidServiceModule();
      }
      // The builder itself goes to the constructor, which reads the modules collected here.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder vehicleServiceModule(VehicleServiceModule vehicleServiceModule) {
      this.vehicleServiceModule = Preconditions.checkNotNull(vehicleServiceModule);
      return this;
    }

    public Builder autochargeServiceModule(AutochargeServiceModule autochargeServiceModule) {
      this.autochargeServiceModule = Preconditions.checkNotNull(autochargeServiceModule);
      return this;
    }

    public Builder rfidServiceModule(RfidServiceModule rfidServiceModule) {
      this.rfidServiceModule = Preconditions.checkNotNull(rfidServiceModule);
      return this;
    }

    /**
     * The module is only null-checked and then dropped; it does not change what the component
     * provides, and null still throws.
     */
    @Deprecated
    public Builder duskyPublicServiceModule(DuskyPublicServiceModule duskyPublicServiceModule) {
      Preconditions.checkNotNull(duskyPublicServiceModule);
      return this;
    }

    @Deprecated
    public Builder duskyPrivateServiceModule(DuskyPrivateServiceModule duskyPrivateServiceModule) {
      Preconditions.checkNotNull(duskyPrivateServiceModule);
      return this;
    }

    @Deprecated
    public Builder externalAPIsServiceModule(ExternalAPIsServiceModule externalAPIsServiceModule) {
      Preconditions.checkNotNull(externalAPIsServiceModule);
      return this;
    }

    @Deprecated
    public Builder instanceDataServiceModule(InstanceDataServiceModule instanceDataServiceModule) {
      Preconditions.checkNotNull(instanceDataServiceModule);
      return this;
    }

    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }
  }
}
