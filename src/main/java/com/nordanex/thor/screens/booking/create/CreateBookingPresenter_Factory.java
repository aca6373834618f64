/*
 * Builds CreateBookingPresenter for injection. It holds one provider per constructor parameter,
 * and on every get() it resolves all nine and passes them in the constructor's order. Each call
 * therefore constructs a new presenter. create is the static way to build the factory from the
 * same providers.
 */
package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookingPresenter_Factory implements Factory<CreateBookingPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * ActivityViewModel is where the presenter posts its success and error popups.
   */
  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The presenter reserves data.connectorId from whatever CreateBookingData this provider
   * supplies.
   */
  private final Provider<CreateBookingData> dataProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public CreateBookingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CreateBookingPresenter get() {
    // The argument order mirrors the constructor. All nine parameter types differ, so a mismatch
    // fails to compile instead of mixing up dependencies.
    return new CreateBookingPresenter(disposableManagerProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), duskyPrivateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), dataProvider.get());
  }

  /**
   * Static form of the constructor, taking the same nine providers.
   */
  public static CreateBookingPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingPresenter_Factory(disposableManagerProvider, activityViewModelProvider, screenNavigatorProvider, viewModelProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, dataProvider);
  }
}
