/*
 * Injects a StartChargingController's fields in two stages. First come the fields declared by the
 * translation and binding base classes, through those classes' own injectors, then the six fields
 * this controller declares. Each injectMembers call reads every provider again, so what the
 * controller shares with the presenter and the card sheet depends on the scopes behind the
 * providers. The static inject methods each assign one field directly.
 */
package com.nordanex.thor.screens.charging.start;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class StartChargingController_MembersInjector implements MembersInjector<StartChargingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so a failing binding
   * surfaces there.
   */
  public StartChargingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataObjProvider = dataObjProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
  }

  public static MembersInjector<StartChargingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider) {
    return new StartChargingController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        screenNavigatorProvider,
        viewModelProvider,
        presenterProvider,
        dataObjProvider,
        braintreeHandlerProvider,
        onlineDataServiceProvider);
  }

  @Override
  public void injectMembers(StartChargingController instance) {
    // Base-class fields are set first, in hierarchy order, and the controller's own fields after
    // them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own lateinit fields. Each must be set before onViewBound or subscriptions
    // reads it, or Kotlin throws UninitializedPropertyAccessException.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // In this screen's component, this is the instance the builder bound from the controller's
    // args.
    injectDataObj(instance, dataObjProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
  }

  /**
   * A direct field write. It works because a Kotlin lateinit property exposes its backing field
   * with the property's own visibility, so these fields must not become private.
   */
  public static void injectScreenNavigator(StartChargingController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(StartChargingController instance, StartChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(StartChargingController instance, StartChargingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataObj(StartChargingController instance, StartChargingDataObj dataObj) {
    instance.dataObj = dataObj;
  }

  public static void injectBraintreeHandler(StartChargingController instance, BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectOnlineDataService(StartChargingController instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }
}
