/*
 * Fills the injected fields of a ScanPagerController after it exists. The localisation service,
 * lifecycle tasks, context and activity view model go through the base classes' injectors, and the
 * five screen fields go through this class's static setters. Each injectMembers call draws a value
 * from eight of the providers and hands the page factory provider over unresolved. The static
 * setters write the lateinit fields directly and can also be called one at a time.
 */
package com.nordanex.thor.screens.scan.view_pager;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;
import javax.inject.Provider;

public final class ScanPagerController_MembersInjector implements MembersInjector<ScanPagerController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Kept as a provider and passed on unresolved, while the other eight are resolved when
   * injectMembers runs.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanPagerPresenter> presenterProvider;

  private final Provider<ScannerPagerData> scannerPagerdataProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.scannerPagerdataProvider = scannerPagerdataProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanPagerController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, screenNavigatorProvider, presenterProvider, scannerPagerdataProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScanPagerController instance) {
    // Every field must be set before onViewBound runs, since an unset lateinit field throws on
    // first access. onViewBound reads pageFactory and localisationService, and onScanResult reads
    // presenter and scannerPagerdata.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // onViewBound calls get() on this provider each time the view is bound, so whether each
    // binding sees the same PageFactory depends on that binding's scope.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter runs the scan type's action and drops codes while one is still being handled.
    injectPresenter(instance, presenterProvider.get());
    // onScanResult passes this injected value to the presenter; the copy that newInstance puts in
    // the bundle is not read by the controller itself.
    injectScannerPagerdata(instance, scannerPagerdataProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Takes the provider, unlike the other setters, because the field's type is
   * Provider<PageFactory>.
   */
  public static void injectPageFactory(ScanPagerController instance, Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(ScanPagerController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ScanPagerController instance, ScanPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScannerPagerdata(ScanPagerController instance, ScannerPagerData scannerPagerdata) {
    instance.scannerPagerdata = scannerPagerdata;
  }

  public static void injectViewModel(ScanPagerController instance, ScanPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
