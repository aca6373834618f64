/*
 * Fills the injectable fields of a ProfileController. create stores one Provider per dependency.
 * injectMembers resolves each one once and writes it into the controller. The four fields declared
 * on the base controllers are set first through their own injectors. The screen's presenter, view
 * model, form helpers and three repositories follow in declaration order. Each static method
 * assigns a single field directly, so the controller must keep these fields visible to this
 * package. injectMembers writes the screen's fields through those same methods.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * This Provider and the next three feed the base controller fields. The profile screen reuses
   * them exactly as the other screens do.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Resolving the presenter starts its constructor work, which subscribes to the user data at
   * once. Building the presenter therefore already begins loading the profile.
   */
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  /**
   * The field mapper and the form processor together turn the registration form into the
   * controller's fields. Both are asked for once per injection.
   */
  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public ProfileController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldMapperProvider = fieldMapperProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  public static MembersInjector<ProfileController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new ProfileController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, fieldMapperProvider, formProcessorProvider, authRepositoryProvider, externalAPIsRepositoryProvider, instanceDataRepositoryProvider);
  }

  /**
   * Every Provider is called exactly once, in field order. A failure in any get() leaves the
   * controller only partly filled, with the earlier fields set and the later ones not.
   */
  @Override
  public void injectMembers(ProfileController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFieldMapper(instance, fieldMapperProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectExternalAPIsRepository(instance, externalAPIsRepositoryProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Direct assignment with no null check, so whatever the Provider returned is stored as is.
   */
  public static void injectPresenter(ProfileController instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The presenter is built with its own view model. The two should come from the same scope so
   * that the controller observes what the presenter pushes.
   */
  public static void injectViewModel(ProfileController instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFieldMapper(ProfileController instance, FieldMapper fieldMapper) {
    instance.fieldMapper = fieldMapper;
  }

  public static void injectFormProcessor(ProfileController instance, FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  /**
   * The controller receives its own reference to the auth repository, alongside the one the
   * presenter holds.
   */
  public static void injectAuthRepository(ProfileController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectExternalAPIsRepository(ProfileController instance, ExternalAPIsRepository externalAPIsRepository) {
    instance.externalAPIsRepository = externalAPIsRepository;
  }

  /**
   * Last field written. Once this returns, every injectable field of the controller is set.
   */
  public static void injectInstanceDataRepository(ProfileController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
