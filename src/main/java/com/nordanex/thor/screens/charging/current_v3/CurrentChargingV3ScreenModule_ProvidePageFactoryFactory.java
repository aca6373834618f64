/*
 * Yields the screen's PageFactory by reading the init data from its provider and passing it to
 * CurrentChargingV3ScreenModule.providePageFactory.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.pager.PageFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentChargingV3ScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initDataProvider;

  public CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initDataProvider) {
    this.initDataProvider = initDataProvider;
  }

  @Override
  public PageFactory get() {
    // Each call reads the init data again and builds a new factory.
    return proxyProvidePageFactory(initDataProvider.get());
  }

  public static CurrentChargingV3ScreenModule_ProvidePageFactoryFactory create(Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initDataProvider) {
    return new CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(initDataProvider);
  }

  public static PageFactory proxyProvidePageFactory(CurrentChargingV3Controller.CurrentChargingV3InitData initData) {
    // A null result from the module method raises a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(CurrentChargingV3ScreenModule.providePageFactory(initData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
