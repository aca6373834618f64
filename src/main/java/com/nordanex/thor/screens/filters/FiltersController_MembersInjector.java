/*
 * Fills FiltersController's @Inject fields after construction, because newInstance builds the
 * controller with its argument-free constructor. injectMembers resolves each provider once and
 * assigns the results. The four members declared in the base controller classes go first, through
 * those classes' own injectors, and the seven fields declared in FiltersController follow. All of
 * them are lateinit, so they must be set before onViewBound or subscriptions reads them.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.MembersInjector;

import java.util.Set;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, the interface Dagger uses for objects it does not construct
 * itself, such as this controller.
 */
public final class FiltersController_MembersInjector implements MembersInjector<FiltersController> {
  /**
   * The first four providers feed members of BaseTranslationController and BaseBindingController;
   * localisationService is the one FiltersController uses for its translated labels.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * A Set, so every ScreenLifecycleTask bound into the set arrives at once as a single value.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<FiltersPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<PoiTypeMapper> poiMapperProvider;

  private final Provider<FiltersViewModel> viewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Dagger passes the providers by position, so this order must match create() and the call inside
   * it.
   */
  public FiltersController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.viewModelProvider = viewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, just as the constructor does; it resolves none of the
   * providers.
   */
  public static MembersInjector<FiltersController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new FiltersController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, dataSourceProvider, unitFormatterProvider, filtersServiceProvider, poiMapperProvider, viewModelProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(FiltersController instance) {
    // Superclass members are assigned before the subclass's own fields. Each provider is resolved
    // once per injectMembers call, so injecting a second controller fetches everything again.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Whether this controller and the presenter share one FiltersViewModel depends on that
    // binding's scope in FiltersComponent, since both obtain it from a provider.
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    injectPoiMapper(instance, poiMapperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * These static setters assign one field without a MembersInjector instance, and they write the
   * lateinit property's field directly.
   */
  public static void injectPresenter(FiltersController instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(FiltersController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectUnitFormatter(FiltersController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectFiltersService(FiltersController instance, FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  public static void injectPoiMapper(FiltersController instance, PoiTypeMapper poiMapper) {
    instance.poiMapper = poiMapper;
  }

  public static void injectViewModel(FiltersController instance, FiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInstanceDataRepository(FiltersController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
