/*
 * Lets the dependency graph build RFIDPresenter from eight providers and defers every lookup to
 * get(). Each get() calls every provider once and constructs a new presenter. This means the
 * presenter injected into the controller and the ones RFIDRenderer fetches through its Provider
 * are separate objects unless the graph caches them behind a scoped provider. The fields are final
 * and set once, and the class holds no other state.
 */
package com.nordanex.thor.screens.rfid;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for RFIDPresenter: a new instance per get(). */
public final class RFIDPresenter_Factory implements Factory<RFIDPresenter> {
  /**
   * One provider per presenter constructor parameter, in the same order as that constructor.
   */
  private final Provider<RFIDViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Only stores the providers; a null one surfaces as a NullPointerException at the first get().
   */
  public RFIDPresenter_Factory(
      Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public RFIDPresenter get() {
    // Arguments follow the constructor order: view model, disposable manager, repository,
    // localisation service, data source, instance data repository, navigator, activity view model.
    // A change to that constructor needs matching changes here, in create() and in the fields.
    return new RFIDPresenter(viewModelProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), localisationServiceProvider.get(), dataSourceProvider.get(), instanceDataRepositoryProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static factory for the component; every call returns a new factory wrapping the same provider
   * references.
   */
  public static RFIDPresenter_Factory create(
      Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new RFIDPresenter_Factory(viewModelProvider, disposableManagerProvider, privateRepositoryProvider, localisationServiceProvider, dataSourceProvider, instanceDataRepositoryProvider, screenNavigatorProvider, activityViewModelProvider);
  }
}
