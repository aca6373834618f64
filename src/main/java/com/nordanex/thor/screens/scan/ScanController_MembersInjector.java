/*
 * Fills ScanController's injected fields from seven stored providers. First come the
 * base-controller members (localisation service, screen lifecycle tasks, context, activity view
 * model), through the base classes' own injectors. Then the page's view model, navigator and scan
 * type follow. The scan type provider is where the ScanType bound from the args by ScanComponent's
 * builder reaches the controller. Every provider is asked again on each injectMembers call.
 */
package com.nordanex.thor.screens.scan;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;
import javax.inject.Provider;

public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScanViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanType> scanTypeProvider;

  public ScanController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanType> scanTypeProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  /**
   * Forwards to the constructor; no instance is cached.
   */
  public static MembersInjector<ScanController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanType> scanTypeProvider) {
    return new ScanController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, scanTypeProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // Base members go first; onViewBound reads localisationService, and injectMembers sets all
    // seven fields before returning.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // scanType must be set before onViewBound runs its when over it, since reading an unset
    // lateinit field throws UninitializedPropertyAccessException.
    injectScanType(instance, scanTypeProvider.get());
  }

  /**
   * Direct field writes need viewModel, screenNavigator and scanType to stay non-private lateinit
   * vars in ScanController.
   */
  public static void injectViewModel(ScanController instance, ScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(ScanController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectScanType(ScanController instance, ScanType scanType) {
    instance.scanType = scanType;
  }
}
