/*
 * Fills the members that binding screens of any view-binding type inherit. injectMembers resolves
 * each provider once per call and stores the result, handing one field to the translation
 * controller's injector. The type parameter exists only to match the controller type; it plays no
 * part in what gets injected.
 */
package com.nordanex.thor.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/** Fills the members a binding screen inherits; the screen injectors call the statics. */
public final class BaseBindingController_MembersInjector<ViewBindingType extends ViewBinding>
    implements MembersInjector<BaseBindingController<ViewBindingType>> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Keeps the providers uncalled until injectMembers runs.
   */
  public BaseBindingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * The type parameter is inferred at the call site; the same provider objects serve every binding
   * type.
   */
  public static <ViewBindingType extends ViewBinding> MembersInjector<BaseBindingController<ViewBindingType>> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BaseBindingController_MembersInjector<ViewBindingType>(
        localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(BaseBindingController<ViewBindingType> instance) {
    // The localisation field is stored by the translation controller's injector, which owns that
    // store, not by a static of this class.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    injectContext(instance, contextProvider.get());
    // The stores happen in this order, but none depends on another.
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  public static <ViewBindingType extends ViewBinding> void injectScreenLifecycleTasks(
      BaseBindingController<ViewBindingType> instance, Set<ScreenLifecycleTask> screenLifecycleTasks) {
    // Stores the set instance itself; no copy is made, so the controller sees the same set object.
    instance.screenLifecycleTasks = screenLifecycleTasks;
  }

  public static <ViewBindingType extends ViewBinding> void injectContext(
      BaseBindingController<ViewBindingType> instance, Context context) {
    // A plain field store with no null check.
    instance.context = context;
  }

  public static <ViewBindingType extends ViewBinding> void injectActivityViewModel(
      BaseBindingController<ViewBindingType> instance, ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
