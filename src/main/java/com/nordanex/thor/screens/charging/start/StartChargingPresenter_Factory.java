/*
 * Builds StartChargingPresenter from twenty providers, resolving them on get() and passing the
 * results in the presenter's constructor order. One dependency differs: the payment-cards manager
 * is handed over as its Provider rather than as an instance, so the presenter decides when, and
 * how often, to obtain one. The static create method only bundles the providers; construction
 * happens in get().
 */
package com.nordanex.thor.screens.charging.start;

import android.app.Activity;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.Nets;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() makes a new presenter and queries every provider again. The controller only sees the
 * presenter's view-model updates if both receive the same StartChargingViewModel, which rests on
 * how that provider is scoped.
 */
public final class StartChargingPresenter_Factory implements Factory<StartChargingPresenter> {
  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Kept as a Provider and passed to the presenter without being resolved.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<Bepaid> bepaidProvider;

  private final Provider<GlobalPayments> globalPaymentsProvider;

  private final Provider<Nets> netsProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  /**
   * The CurrencyFormatter binding; get() passes it in the presenter's formatter slot between the
   * provider helper and localisation.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Only stores the providers; none is called here, so a missing or failing binding shows up on
   * the first get().
   */
  public StartChargingPresenter_Factory(
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<Bepaid> bepaidProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<Nets> netsProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.dataObjProvider = dataObjProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.bepaidProvider = bepaidProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
    this.netsProvider = netsProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public StartChargingPresenter get() {
    // Positions follow the presenter's constructor. Every parameter has a distinct type, so a
    // misplaced argument fails to compile rather than silently swapping values.
    return new StartChargingPresenter(
        viewModelProvider.get(),
        activityProvider.get(),
        dataObjProvider.get(),
        privateRepositoryProvider.get(),
        disposableManagerProvider.get(),
        userRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        screenNavigatorProvider.get(),
        instanceDataRepositoryProvider.get(),
        httpResultParserProvider.get(),
        paymentCardsManagerProvider,
        bepaidProvider.get(),
        globalPaymentsProvider.get(),
        netsProvider.get(),
        paymentProviderHelperProvider.get(),
        priceFormatterProvider.get(),
        localisationServiceProvider.get(),
        settingsPreferencesProvider.get(),
        onlineDataServiceProvider.get(),
        activityViewModelProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static StartChargingPresenter_Factory create(
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<Bepaid> bepaidProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<Nets> netsProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new StartChargingPresenter_Factory(viewModelProvider, activityProvider, dataObjProvider, privateRepositoryProvider, disposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, screenNavigatorProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, globalPaymentsProvider, netsProvider, paymentProviderHelperProvider, priceFormatterProvider, localisationServiceProvider, settingsPreferencesProvider, onlineDataServiceProvider, activityViewModelProvider);
  }
}
