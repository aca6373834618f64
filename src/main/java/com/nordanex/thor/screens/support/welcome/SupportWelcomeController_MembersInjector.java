/*
 * Fills a SupportWelcomeController's injected fields from providers. The members declared by its
 * base controllers are set first, through those classes' own injectors, and then viewmodel and
 * presenter. Each injectMembers call takes a fresh get() from every provider, so any sharing with
 * other objects comes from how the graph scopes them. The static inject methods each set one field
 * and can be used on their own.
 */
package com.nordanex.thor.screens.support.welcome;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SupportWelcomeController_MembersInjector implements MembersInjector<SupportWelcomeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<SupportWelcomeViewModel> viewmodelProvider;

  private final Provider<SupportWelcomePresenter> presenterProvider;

  /**
   * Providers are stored in the order that injectMembers later uses them, and create passes them
   * on in the same order.
   */
  public SupportWelcomeController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SupportWelcomeViewModel> viewmodelProvider,
      Provider<SupportWelcomePresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportWelcomeController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SupportWelcomeViewModel> viewmodelProvider,
      Provider<SupportWelcomePresenter> presenterProvider) {
    return new SupportWelcomeController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewmodelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupportWelcomeController instance) {
    // Base members come before the controller's own, translation base first; none of these calls
    // reads another field, so the order carries no data between steps.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller reads contacts from this view model while the presenter writes to the one its
    // own constructor received, so the two must resolve to the same instance in the screen's
    // graph.
    injectViewmodel(instance, viewmodelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * viewmodel and presenter are lateinit vars, whose backing fields take the property's public
   * visibility, so Java assigns them directly.
   */
  public static void injectViewmodel(SupportWelcomeController instance, SupportWelcomeViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectPresenter(SupportWelcomeController instance, SupportWelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
