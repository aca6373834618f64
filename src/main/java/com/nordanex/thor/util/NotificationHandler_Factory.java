/*
 * Dagger factory for NotificationHandler. It holds five providers instead of the objects
 * themselves, so the online data service, activity view model, payment repository, private
 * repository and screen navigator are only requested when get() is called. Each call builds a new
 * handler from what the providers return at that time, and nothing is kept between calls.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public NotificationHandler_Factory(
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public NotificationHandler get() {
    // Each provider is read once, in constructor order, and its result goes straight into the
    // handler. A provider that throws makes this call throw, and no handler is built.
    return new NotificationHandler(onlineDataServiceProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static NotificationHandler_Factory create(
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NotificationHandler_Factory(onlineDataServiceProvider, activityViewModelProvider, paymentRepositoryProvider, privateRepositoryProvider, screenNavigatorProvider);
  }
}
