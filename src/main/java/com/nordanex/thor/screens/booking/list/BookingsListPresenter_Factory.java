/*
 * Builds a BookingsListPresenter from five providers, asking each for a value on every get, so
 * every call yields a new presenter; create is a static path to the same constructor.
 */
package com.nordanex.thor.screens.booking.list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsListPresenter_Factory implements Factory<BookingsListPresenter> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores providers; nothing is resolved here.
   */
  public BookingsListPresenter_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingsListPresenter get() {
    // Arguments follow the presenter's constructor order. The data source given here is the one
    // the presenter fills, and the list shows those rows only when it is the same instance the
    // controller's adapter wraps.
    return new BookingsListPresenter(dataSourceProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static BookingsListPresenter_Factory create(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Forwards to the constructor unchanged.
    return new BookingsListPresenter_Factory(dataSourceProvider, viewModelProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, disposableManagerProvider);
  }
}
