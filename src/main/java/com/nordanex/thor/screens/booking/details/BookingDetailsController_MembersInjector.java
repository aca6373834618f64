/*
 * Fills the injectable fields of a BookingDetailsController from eleven providers. The providers
 * are stored once, through the constructor or create, and each injectMembers call asks every
 * provider for one value and writes it into the given instance. The four values that belong to the
 * base classes go through the BaseTranslationController and BaseBindingController injectors. The
 * other seven go through the static setters here, which assign the controller's fields directly.
 * Nothing is cached between calls, so each injection receives whatever each provider returns on
 * that get.
 */
package com.nordanex.thor.screens.booking.details;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BookingDetailsController_MembersInjector implements MembersInjector<BookingDetailsController> {
  /**
   * With the next three, this provider feeds the base-class part of the controller rather than
   * BookingDetailsController's own fields.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the pois data source as a plain RecyclerDataSource, so which instance arrives depends
   * only on the binding behind this provider.
   */
  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  /**
   * Supplies the Booking the controller shows; it is read once per injection, so the controller
   * gets the booking this provider returns at that moment.
   */
  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public BookingDetailsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Forwards to the constructor in the same argument order, which must match because each provider
   * is tied to the field in the same position.
   */
  public static MembersInjector<BookingDetailsController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new BookingDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, poisDataSourceProvider, bookingProvider, screenNavigatorProvider, presenterProvider, privateRepositoryProvider, connectorToImageMapperProvider, bottomSheetManagerProvider);
  }

  /**
   * Base-class fields are set first, then the controller's own. Each provider is asked exactly
   * once per call, so a provider that builds new objects gives each injected controller its own
   * presenter, mapper and so on.
   */
  @Override
  public void injectMembers(BookingDetailsController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The remaining seven assignments go through the static injectors below, each of which any
    // code in this package can also call to set a single field.
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectConnectorToImageMapper(instance, connectorToImageMapperProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Writes the field directly, so BookingDetailsController must keep poisDataSource visible to
   * this package; the same holds for every setter below.
   */
  public static void injectPoisDataSource(BookingDetailsController instance, RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  public static void injectBooking(BookingDetailsController instance, Booking booking) {
    instance.booking = booking;
  }

  public static void injectScreenNavigator(BookingDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Only assigns; the presenter's own dependencies were already resolved by its provider before it
   * arrives here.
   */
  public static void injectPresenter(BookingDetailsController instance, BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrivateRepository(BookingDetailsController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectConnectorToImageMapper(BookingDetailsController instance, ConnectorToImageMapper connectorToImageMapper) {
    instance.connectorToImageMapper = connectorToImageMapper;
  }

  /**
   * Last in the injectMembers order; like every setter here, it stores its argument without any
   * check.
   */
  public static void injectBottomSheetManager(BookingDetailsController instance, LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
