/*
 * Performs field injection for RFIDController, which has no injectable constructor, so its
 * dependencies arrive in lateinit fields. The constructor and create() keep seven providers. Each
 * injectMembers call asks every provider for one value and assigns it, using the base classes'
 * static injectors for the members they declare and the static methods here for the controller's
 * own. The controller must be injected before onViewBound runs, because reading a lateinit
 * property before it is set throws UninitializedPropertyAccessException.
 */
package com.nordanex.thor.screens.rfid;

import android.content.Context;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a RFIDController's injected fields: the base-controller members, then its own. */
public final class RFIDController_MembersInjector implements MembersInjector<RFIDController> {
  /**
   * The first four providers serve fields declared in the base controllers, and the last three
   * serve this controller's own fields.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface the component
   * works with.
   */
  public static MembersInjector<RFIDController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, dataSourceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RFIDController instance) {
    // The localisation service goes onto the translation base class, and the next three go onto
    // the binding base class, since those fields are declared there.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter set here is the one whose onAddCard, onOrderCard and loadCards the controller
    // calls. Whether it is also the instance RFIDRenderer reaches depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a single field can be set without building a whole injector. It writes the backing
   * field of a Kotlin lateinit property, which lateinit exposes with the property's visibility.
   */
  public static void injectPresenter(RFIDController instance, RFIDPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(RFIDController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(RFIDController instance, RFIDViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
