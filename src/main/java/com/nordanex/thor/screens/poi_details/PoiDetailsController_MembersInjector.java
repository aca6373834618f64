/*
 * Fills the injectable fields of a PoiDetailsController after the controller exists. A caller
 * builds one injector through create, passing a Provider for every dependency, and each
 * injectMembers call then asks every Provider for a value and writes it into the given controller.
 * The four fields that belong to the base controllers are written first through their own
 * injectors, then the three fields of this screen. The static inject methods set one field on
 * their own, and injectMembers writes the screen's fields through them too.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.Poi;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class PoiDetailsController_MembersInjector implements MembersInjector<PoiDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<PoiDetailsPresenter> presenterProvider;

  /**
   * The Poi shown by the screen is itself a dependency, so the graph that builds this injector
   * must be able to supply a Poi, or get() fails during injection.
   */
  private final Provider<Poi> poiProvider;

  public PoiDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.poiProvider = poiProvider;
  }

  public static MembersInjector<PoiDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    return new PoiDetailsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        unitFormatterProvider,
        presenterProvider,
        poiProvider);
  }

  /**
   * Base-class fields are written before the screen's own, and each Provider is queried exactly
   * once per call. Whether two controllers share an object depends only on how that Provider is
   * scoped.
   */
  @Override
  public void injectMembers(PoiDetailsController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPoi(instance, poiProvider.get());
  }

  /**
   * Assigns the field directly from another class, so PoiDetailsController must keep
   * unitFormatter, presenter and poi visible to this package rather than private.
   */
  public static void injectUnitFormatter(PoiDetailsController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectPresenter(PoiDetailsController instance, PoiDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPoi(PoiDetailsController instance, Poi poi) {
    instance.poi = poi;
  }
}
