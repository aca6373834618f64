/*
 * Puts the eight injected dependencies into an RFIDActivateController, which newInstance()
 * constructs without arguments. The providers are fixed at construction. Each injectMembers call
 * asks every provider for a value and assigns it. The base classes' members come first
 * (localisation service, lifecycle tasks, context and activity view model), then the controller's
 * view model, navigator, presenter and instance data repository. These lateinit fields have to be
 * set before onViewBound and the sheet callbacks read them.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a RFIDActivateController's injected fields: the base-controller members, then its own. */
public final class RFIDActivateController_MembersInjector implements MembersInjector<RFIDActivateController> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever the graph
   * supplies at that moment.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RFIDActivatePresenter> presenterProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Only stores the providers; a null one surfaces as a NullPointerException at the first
   * injectMembers.
   */
  public RFIDActivateController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Returns a new injector per call, typed as the MembersInjector interface.
   */
  public static MembersInjector<RFIDActivateController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RFIDActivateController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, presenterProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(RFIDActivateController instance) {
    // The first four fields are declared in the base controller classes, so they go through those
    // classes' own static injectors.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller closes its sheet on this view model's activated() stream, so the instance
    // supplied here has to be the one that emits after a successful activation.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Writes the backing field of the Kotlin lateinit property directly; lateinit exposes that field
   * with the property's visibility.
   */
  public static void injectViewModel(RFIDActivateController instance, RFIDActivateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDActivateController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RFIDActivateController instance, RFIDActivatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can also be called on its own, for example from another injector, to set just this field.
   */
  public static void injectInstanceDataRepository(RFIDActivateController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
