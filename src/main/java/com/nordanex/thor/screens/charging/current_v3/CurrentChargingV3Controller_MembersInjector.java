/*
 * Fills the injectable fields of CurrentChargingV3Controller from ten providers. injectMembers
 * first sets the fields declared by the base controllers (the localisation service, screen
 * lifecycle tasks, context and activity view model) through their own injectors, then this
 * controller's own fields. Every field except the page factory receives an instance fetched at
 * injection time. The page factory field receives the provider itself, so the controller decides
 * when to obtain it. The static inject methods let each field be set on its own.
 */
package com.nordanex.thor.screens.charging.current_v3;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

/**
 * Holds only providers, never instances, so one injector can fill any number of controllers.
 */
public final class CurrentChargingV3Controller_MembersInjector implements MembersInjector<CurrentChargingV3Controller> {
  /**
   * Kept as a provider so that each injectMembers call asks for the value afresh.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingV3Presenter> presenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * The parameters are ordered base-class dependencies first, then this controller's own, which is
   * the order injectMembers applies them in.
   */
  public CurrentChargingV3Controller_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  /**
   * A static entry point equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<CurrentChargingV3Controller> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new CurrentChargingV3Controller_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        pageFactoryProvider,
        unitFormatterProvider,
        viewModelProvider,
        screenNavigatorProvider,
        presenterProvider,
        settingsPreferencesProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3Controller instance) {
    // Base-class fields are set first, through the base classes' own injectors, before any of this
    // controller's fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Passes the provider without calling get, matching the Provider<PageFactory> field. The page
    // factory is only produced when onViewBound asks for it.
    injectPageFactory(instance, pageFactoryProvider);
    // The remaining dependencies are resolved now, with one get call per field for each injection.
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible to this class for the assignment
   * to compile.
   */
  public static void injectPageFactory(CurrentChargingV3Controller instance, Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectUnitFormatter(CurrentChargingV3Controller instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  /**
   * The view model stored here is the one whose loading relay the controller observes to toggle
   * the stop button.
   */
  public static void injectViewModel(CurrentChargingV3Controller instance, CurrentChargingV3ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CurrentChargingV3Controller instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * The presenter stored here receives the stop and support clicks.
   */
  public static void injectPresenter(CurrentChargingV3Controller instance, CurrentChargingV3Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsPreferences(CurrentChargingV3Controller instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
