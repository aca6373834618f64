/*
 * Fills the @Inject properties of a RegistrationController after it exists, since its constructor
 * takes only a Bundle. The ten providers are stored at construction. injectMembers then calls each
 * one once: first it sets the four members declared by the base controllers through their own
 * injectors, then the six declared by RegistrationController through the static inject methods
 * here. Until injectMembers has run, reading any of those lateinit properties throws
 * UninitializedPropertyAccessException.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationController_MembersInjector implements MembersInjector<RegistrationController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * A single Set is injected, and the base controller receives all of the screen's lifecycle tasks
   * through it.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Keeps the providers only, so no dependency is created until injectMembers runs.
   */
  public RegistrationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.moshiProvider = moshiProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Takes the same ten providers as the constructor, in the same order, and returns the injector
   * as a MembersInjector. Adding a dependency means adding it to both lists and to injectMembers.
   */
  public static MembersInjector<RegistrationController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RegistrationController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        moshiProvider,
        presenterProvider,
        viewModelProvider,
        formProcessorProvider,
        screenNavigatorProvider,
        instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationController instance) {
    // Base-class members go first through the base injectors, so the inherited fields are set
    // before this controller's own. Each provider is queried once per call, so two injected
    // controllers share objects only if the bindings make them shared.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each of these only assigns a field, so their order among themselves changes nothing.
    injectMoshi(instance, moshiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Public and static so a subclass's injector, or a test, can set this one property without the
   * rest. It writes the field directly, so the property must stay lateinit and must not become
   * private.
   */
  public static void injectMoshi(RegistrationController instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPresenter(RegistrationController instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationController instance, RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFormProcessor(RegistrationController instance, FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  public static void injectScreenNavigator(RegistrationController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInstanceDataRepository(RegistrationController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
