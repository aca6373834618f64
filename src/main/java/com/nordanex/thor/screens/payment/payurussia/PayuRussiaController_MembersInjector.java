/*
 * Fills the injected fields of a PayuRussiaController from Dagger providers. The constructor and
 * create only store the six providers, so nothing is fetched until injectMembers runs.
 * injectMembers asks each provider for a value. It sets the four fields inherited from the base
 * controllers through their own injectors, then the screen's view model and presenter through the
 * two static setters here. The static setters also let other injection code set either field
 * without a provider.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PayuRussiaController_MembersInjector implements MembersInjector<PayuRussiaController> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * hands out at that moment, a shared instance or a fresh one.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  private final Provider<PayuRussiaPresenter> presenterProvider;

  public PayuRussiaController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayuRussiaController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    return new PayuRussiaController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider);
  }

  /**
   * Every provider is read once per call, so injecting the same controller twice asks each
   * provider again; base-controller members are set before the screen's own.
   */
  @Override
  public void injectMembers(PayuRussiaController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the controller's viewModel and presenter properties must stay
   * visible to this package for this to compile.
   */
  public static void injectViewModel(PayuRussiaController instance, PayuRussiaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PayuRussiaController instance, PayuRussiaPresenter presenter) {
    instance.presenter = presenter;
  }
}
