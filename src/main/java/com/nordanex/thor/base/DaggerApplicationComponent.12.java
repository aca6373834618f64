package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root Dagger component. Screen subcomponents are inner classes, so they read the database,
 * localisation, settings and repository providers held here instead of building their own.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  /**
   * Holds the activity-level providers (GPS, places requester, view models, navigator). Every
   * screen subcomponent created from this instance shares them.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    /**
     * Collects the controller before the search subcomponent is built. build() throws
     * IllegalStateException until seedInstance has been called.
     */
    private final class SearchComponentBuilder extends SearchComponent.Builder {
      private PlaceSearchController seedInstance;

      @Override
      public SearchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlaceSearchController.class.getCanonicalName()
              + " must be set");
        }
        return new SearchComponentImpl(this);
      }

      @Override
      public void seedInstance(PlaceSearchController instance) {
        // A null controller is rejected here, at the time it is passed, rather than later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per search screen. Every provider wrapped in DoubleCheck yields a single object
     * for the life of this instance. Providers that are plain factories, such as the places
     * repository and renderers, create a new object on each get().
     */
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PlacesRepository_Factory placesRepositoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PlaceRenderer_Factory placeRendererProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private Provider<
              Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private SearchComponentImpl(SearchComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The order of steps matters. Each factory must be created after the providers it takes. The
       * presenter delegate must be filled in before the first get(), and that holds because
       * inject() can only run after the constructor has returned.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider =
            DoubleCheck.provider(SearchUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider));
        this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create());
        // This is scoped to this subcomponent, so disposableManager() returns the same manager the
        // presenter receives. Each screen subcomponent gets its own manager.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This is not memoised, so each get() builds a new repository from the activity's places
        // requester and the app-wide database.
        this.placesRepositoryProvider =
            PlacesRepository_Factory.create(
                providePlacesRequesterProvider,
                DaggerApplicationComponent.this.provideDatabaseProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is needed by the renderer before it exists, so a delegate stands in for it
        this.placeRendererProvider =
            PlaceRenderer_Factory.create(placeSearchPresenterProvider = new DelegateFactory<>());
        // The string keys are how the data source picks a renderer for an item. A key must match
        // the one its items report, or that item type has no renderer. 3 is the expected entry
        // count.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Place", (Provider) placeRendererProvider)
                .build();
        // Must be created before the presenter factory below, which takes it as an argument.
        // Through the map, it also reaches the presenter by way of the place renderer's delegate.
        // When the delegate is set, it is replaced by the memoised presenter, so later reads of
        // the field skip the delegate. Both paths still return the same instance.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                SearchScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<PlaceSearchPresenter>) placeSearchPresenterProvider)
            .setDelegatedProvider(
                this.placeSearchPresenterProvider =
                    DoubleCheck.provider(
                        PlaceSearchPresenter_Factory.create(
                            searchViewModelProvider,
                            locationsViewModelProvider,
                            (Provider) onPowerScreenNavigatorProvider,
                            provideDisposableManagerProvider,
                            placesRepositoryProvider,
                            provideRecyclerDataSourceProvider,
                            provideGpsProvider)));
      }

      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }

      /**
       * A new set is built on each call, but it always holds the one memoised SearchUiManager.
       * This is the only screen here whose lifecycle task set is non-empty.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(searchUiManagerProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fields declared by the base controllers are injected first, then the search controller's
       * own fields. The presenter, view model and data source are memoised, so this controller and
       * the presenter share them.
       */
      private PlaceSearchController injectPlaceSearchController(PlaceSearchController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The context is taken from the application module on each injection through the module's
        // provide method. It is not cached in a provider.
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                    .proxyProvideApplicationContext(
                        DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectPresenter(
            instance, placeSearchPresenterProvider.get());
        PlaceSearchController_MembersInjector.injectViewModel(
            instance, searchViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectDataSource(
            instance, provideRecyclerDataSourceProvider.get());
        PlaceSearchController_MembersInjector.injectNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The form data must be bound before build(). A missing value throws IllegalStateException,
     * and a null value is rejected when it is bound.
     */
    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;

      @Override
      public ScannerFormComponent build() {
        if (bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }

      @Override
      public void bindScannerFormData(ScannerFormData scannerFormData) {
        this.bindScannerFormData = Preconditions.checkNotNull(scannerFormData);
      }
    }

    /**
     * Keeps its own copy of the form data reference taken from the builder, so the builder can be
     * discarded after build().
     */
    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private ScannerFormData bindScannerFormData;

      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;

      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScannerFormComponentBuilder builder) {
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider =
            DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.scannerFormPresenterProvider =
            DoubleCheck.provider(
                ScannerFormPresenter_Factory.create(
                    scannerFormViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScannerFormController injectScannerFormController(ScannerFormController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The form screen registers no lifecycle tasks. The empty immutable set is still injected,
        // so the field is never left null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                    .proxyProvideApplicationContext(
                        DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // Every controller injected by this subcomponent receives the same form data instance
        // bound through the builder.
        ScannerFormController_MembersInjector.injectFormData(instance, bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(
            instance, scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(
            instance, scannerFormViewModelProvider.get());
        return instance;
      }
    }

    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ScannerPagerData bindPagerData;
    }

    /**
     * The controller must be seeded before build(). A missing seed throws IllegalStateException,
     * and a null seed is rejected with checkNotNull.
     */
    private final class SettingsNotificationsComponentBuilder
        extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;

      @Override
      public SettingsNotificationsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsNotificationsController.class.getCanonicalName()
              + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNotificationsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The settings group renderer depends on the presenter. The presenter depends on the data
     * source, and the data source depends on the renderer map. That cycle is closed through the
     * delegate declared in initialize().
     */
    private final class SettingsNotificationsComponentImpl
        implements SettingsNotificationsComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;

      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;

      private Provider<
              Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsNotificationsComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The data source is needed by the presenter before it exists, so a delegate stands in for it
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is handed the delegate, not the real data source. It must not call get()
        // on it during construction, because that runs only later, when the memoised presenter is
        // first requested.
        this.settingsNotificationsPresenterProvider =
            DoubleCheck.provider(
                SettingsNotificationsPresenter_Factory.create(
                    (Provider) onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider));
        // Not memoised itself, but every renderer it builds shares the one memoised presenter.
        this.listItemSettingsGroupRendererProvider =
            ListItemSettingsGroupRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) settingsNotificationsPresenterProvider);
        // The map must exist before the delegate is filled in, because the data source factory
        // takes it. The settings group entry uses a key different from the search screen's keys,
        // so its items need that exact key.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) listItemSettingsGroupRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                this.provideDataSourceProvider =
                    DoubleCheck.<RecyclerDataSource>provider(
                        SettingsNotificationsModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
        // Created after the delegate is set only because nothing above depends on it. Moving it
        // earlier would change nothing.
        this.settingsNotificationsViewModelProvider =
            DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
      }

      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source is read after initialize() has set the delegate, so this returns the
       * memoised source that the presenter also receives.
       */
      private SettingsNotificationsController injectSettingsNotificationsController(
          SettingsNotificationsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(
            instance, settingsNotificationsViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectPresenter(
            instance, settingsNotificationsPresenterProvider.get());
        // Settings preferences and the private repository come from the root component, so every
        // settings screen injected here shares them.
        SettingsNotificationsController_MembersInjector.injectSettingsPreferences(
            instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        SettingsNotificationsController_MembersInjector.injectPrivateRepository(
            instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The controller must be seeded before build(). A missing seed throws IllegalStateException,
     * and a null seed is rejected with checkNotNull.
     */
    private final class SettingsPrivacyPolicyComponentBuilder
        extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;

      @Override
      public SettingsPrivacyPolicyComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsPrivacyPolicyController.class.getCanonicalName()
              + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsPrivacyPolicyController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl
        implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      @Override
      public void inject(SettingsPrivacyPolicyController controller) {
        injectSettingsPrivacyPolicyController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields come first, then the privacy policy controller's presenter, view
       * model and navigator.
       */
      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(
          SettingsPrivacyPolicyController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(
            instance, settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(
            instance, settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }
  }
}
