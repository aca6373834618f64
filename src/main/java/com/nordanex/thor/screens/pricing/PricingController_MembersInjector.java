/*
 * Fills the injectable fields of a PricingController. create stores one Provider per dependency.
 * injectMembers then resolves each Provider once and assigns the result to the controller. The
 * four fields declared on the base controllers go first, through their own injectors, followed by
 * the screen's data source, navigator, presenter and view model. Each static inject method writes
 * one field, so the same assignments can be made one at a time, and injectMembers uses them for
 * the screen's fields.
 */
package com.nordanex.thor.screens.pricing;

import android.content.Context;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class PricingController_MembersInjector implements MembersInjector<PricingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * When the data source is screen-scoped, this Provider returns the same instance the presenter
   * receives, which is what joins the list adapter to the presenter's output.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Building the presenter through this Provider also builds its own dependencies, including the
   * requirements that carry the connector id.
   */
  private final Provider<PricingPresenter> presenterProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  public PricingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PricingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    return new PricingController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        dataSourceProvider,
        screenNavigatorProvider,
        presenterProvider,
        viewModelProvider);
  }

  /**
   * Base-class fields are written first and each Provider is asked exactly once per call. An
   * unscoped Provider therefore gives every controller its own new object.
   */
  @Override
  public void injectMembers(PricingController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Kotlin exposes a lateinit property's backing field to Java, which lets this static method
   * assign dataSource directly without a setter.
   */
  public static void injectDataSource(PricingController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(PricingController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Must run before onInitialize, because that callback calls presenter.loadTariff straight away.
   */
  public static void injectPresenter(PricingController instance, PricingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The controller subscribes to this view model's loading stream, so it should be the instance
   * the presenter writes to.
   */
  public static void injectViewModel(PricingController instance, PricingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
