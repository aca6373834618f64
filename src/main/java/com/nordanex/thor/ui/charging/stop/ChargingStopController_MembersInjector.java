/*
 * Dagger members injector for ChargingStopController. It keeps nine providers, and each
 * injectMembers call resolves every one once and assigns the result into the given controller. The
 * localisation service, context, notification handler and activity view model go through the base
 * controllers' helpers. The view model, screen navigator, unit and currency formatters and
 * settings preferences go through this class's own static helpers. The controller must not use
 * these fields until injectMembers has returned, and each call replaces whatever they held before.
 */
package com.nordanex.thor.ui.charging.stop;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class ChargingStopController_MembersInjector implements MembersInjector<ChargingStopController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ChargingStopViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  /**
   * Supplies a CurrencyFormatter but is named for prices, matching the controller's priceFormatter
   * field that it fills.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public ChargingStopController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingStopViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  public static MembersInjector<ChargingStopController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingStopViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    // The argument order must follow the constructor's. All nine Provider types differ, so a
    // mismatch fails to compile rather than silently swapping dependencies.
    return new ChargingStopController_MembersInjector(
        localisationServiceProvider,
        contextProvider,
        notificationHandlerProvider,
        activityViewModelProvider,
        viewModelProvider,
        screenNavigatorProvider,
        unitFormatterProvider,
        priceFormatterProvider,
        settingsPreferencesProvider);
  }

  @Override
  public void injectMembers(ChargingStopController instance) {
    // Base-class fields come first: the localisation service through the translation base's
    // helper, then context, notification handler and activity view model through the compose
    // base's helpers.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here the controller's own fields are written. Each is a separate assignment that
    // doesn't read another, so this order matters only if a provider throws and leaves the later
    // fields unset.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
  }

  /**
   * Each helper below is a single field assignment with no null check, reusable by code that
   * injects one field alone.
   */
  public static void injectViewModel(ChargingStopController instance, ChargingStopViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The navigator is the ScreenNavigator interface; how it is scoped is decided by its binding,
   * not here.
   */
  public static void injectScreenNavigator(ChargingStopController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectUnitFormatter(ChargingStopController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectPriceFormatter(ChargingStopController instance, CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectSettingsPreferences(ChargingStopController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
