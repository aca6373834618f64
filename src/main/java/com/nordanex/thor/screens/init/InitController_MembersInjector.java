/*
 * Sets InitController's injected fields from nine providers. Four fields belong to its base
 * controllers and are written through those controllers' own static inject methods; five belong to
 * the controller itself and are written by the static methods here. Each injectMembers call asks
 * every provider for one value, so which instance a field receives depends on that provider's
 * scope, not on this class. The fields must be set before onViewBound or subscriptions run,
 * because the controller reads them there and an unset lateinit field throws on access.
 */
package com.nordanex.thor.screens.init;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/** Fills InitController's members, the base controllers' ones first. */
public final class InitController_MembersInjector implements MembersInjector<InitController> {
  /**
   * The first four providers feed fields of BaseTranslationController and BaseBindingController.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The lifecycle tasks come as a single Set, passed to the base controller in one call.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<DuskyPublicRequester> duskyPublicRequesterProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public InitController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.initializerProvider = initializerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.duskyPublicRequesterProvider = duskyPublicRequesterProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<InitController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new InitController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, initializerProvider, screenNavigatorProvider, bootstrapPreferencesProvider, duskyPublicRequesterProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(InitController instance) {
    // Each step only assigns a field, so if a provider throws, the fields assigned before it keep
    // their values.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each provider is queried afresh on every injectMembers call, so injecting two controllers
    // asks each provider twice.
    injectInitializer(instance, initializerProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectBootstrapPreferences(instance, bootstrapPreferencesProvider.get());
    injectDuskyPublicRequester(instance, duskyPublicRequesterProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly. This works because a Kotlin lateinit property exposes its backing
   * field with the property's own visibility, so making the property private would break this
   * access.
   */
  public static void injectInitializer(InitController instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectScreenNavigator(InitController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectBootstrapPreferences(InitController instance, BootstrapPreferences bootstrapPreferences) {
    instance.bootstrapPreferences = bootstrapPreferences;
  }

  public static void injectDuskyPublicRequester(InitController instance, DuskyPublicRequester duskyPublicRequester) {
    instance.duskyPublicRequester = duskyPublicRequester;
  }

  /**
   * The last field written; after it, every injected member of InitController is set.
   */
  public static void injectInstanceDataRepository(InitController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
