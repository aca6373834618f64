/*
 * Builds a BookingDetailsPresenter from nine providers. The providers are stored once, and every
 * get asks each of them for a value in the order of the presenter's constructor. Each call
 * therefore yields a new presenter whose dependencies are whatever the providers return at that
 * moment. create is a static way to reach the same constructor.
 */
package com.nordanex.thor.screens.booking.details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Gives the presenter its public viewModel; whether that instance is shared with anything else
   * depends on what this provider returns.
   */
  private final Provider<BookingDetailsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<RecyclerDataSource> poiDataSourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores providers; nothing is resolved until get.
   */
  public BookingDetailsPresenter_Factory(Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> poiDataSourceProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.poiDataSourceProvider = poiDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Arguments must follow the constructor exactly, from booking first to the disposable manager
    // last. Each get creates a new presenter, so any reuse can only come from whatever hands this
    // factory out.
    return new BookingDetailsPresenter(bookingProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get(), viewModelProvider.get(), duskyPrivateRepositoryProvider.get(), locationRepositoryProvider.get(), poiDataSourceProvider.get(), settingsProvider.get(), disposableManagerProvider.get());
  }

  public static BookingDetailsPresenter_Factory create(Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> poiDataSourceProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Same as calling the constructor; the providers are not checked.
    return new BookingDetailsPresenter_Factory(bookingProvider, screenNavigatorProvider, activityViewModelProvider, viewModelProvider, duskyPrivateRepositoryProvider, locationRepositoryProvider, poiDataSourceProvider, settingsProvider, disposableManagerProvider);
  }
}
