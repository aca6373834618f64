/*
 * Fills the injected fields of a ScannerFormController after it has been constructed. The four
 * base-class fields go through the base classes' injectors, and the three screen fields go through
 * this class's static setters. Each injectMembers call pulls a fresh value from all seven
 * providers, so which values are shared depends on their bindings. The static setters write the
 * lateinit fields directly and can also be called one at a time.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;
import javax.inject.Provider;

public final class ScannerFormController_MembersInjector implements MembersInjector<ScannerFormController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the form data whose scan type picks both the field's hint and the empty-value
   * message.
   */
  private final Provider<ScannerFormData> formDataProvider;

  private final Provider<ScannerFormPresenter> presenterProvider;

  /**
   * The view model must be the same instance the presenter writes errors to, or the field never
   * shows them; whether it is depends on the provider bindings.
   */
  private final Provider<ScannerFormViewModel> viewModelProvider;

  public ScannerFormController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.formDataProvider = formDataProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScannerFormController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    return new ScannerFormController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, formDataProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScannerFormController instance) {
    // All seven fields must be set before onViewBound, which reads formData, presenter, viewModel
    // and the localisation service, because an unset lateinit field throws on access.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectFormData(instance, formDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, which Java can do because a Kotlin lateinit property exposes its
   * backing field with the setter's visibility.
   */
  public static void injectFormData(ScannerFormController instance, ScannerFormData formData) {
    instance.formData = formData;
  }

  public static void injectPresenter(ScannerFormController instance, ScannerFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ScannerFormController instance, ScannerFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
