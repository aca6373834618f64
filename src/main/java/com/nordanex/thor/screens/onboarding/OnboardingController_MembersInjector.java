/*
 * Fills OnboardingController's injected fields from eight providers. The first four feed fields
 * held by the base controller classes, which are set through those classes' static helpers. The
 * last four set the presenter, view model, data source and mode flag. Every injectMembers call
 * asks each provider again, so sharing between the controller and the presenter comes only from
 * how each binding is scoped.
 */
package com.nordanex.thor.screens.onboarding;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  /**
   * There is one provider per injected field, in the same order as the constructor parameters and
   * injectMembers.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * The mode flag arrives as a Provider<Boolean> from the screen's graph rather than being read
   * from the args bundle here.
   */
  private final Provider<Boolean> isShownAsOnboardingProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public OnboardingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
  }

  /**
   * Returns a new injector over the given providers each time.
   */
  public static MembersInjector<OnboardingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    return new OnboardingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, isShownAsOnboardingProvider);
  }

  @Override
  public void injectMembers(OnboardingController instance) {
    // Base-class fields are set first, the translation base then the binding base, and the
    // controller's own fields after them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The data source obtained here must be the same instance the presenter fills, or the list
    // stays empty; OnboardingScreenModule marks it ScreenScope.
    injectDataSource(instance, dataSourceProvider.get());
    // The value is fetched from its provider at injection time, once per injectMembers call.
    injectIsShownAsOnboarding(instance, isShownAsOnboardingProvider.get());
  }

  /**
   * Assigns the field directly, with no provider involved.
   */
  public static void injectPresenter(OnboardingController instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(OnboardingController instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(OnboardingController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectIsShownAsOnboarding(OnboardingController instance, Boolean isShownAsOnboarding) {
    instance.isShownAsOnboarding = isShownAsOnboarding;
  }
}
