/*
 * Dagger factory with no dependencies; get() constructs a new view model on every call.
 */
package com.nordanex.thor.ui.banners;

import dagger.internal.Factory;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  public BannerViewModel_Factory() {
  }

  @Override
  public BannerViewModel get() {
    return new BannerViewModel();
  }

  public static BannerViewModel_Factory create() {
    return new BannerViewModel_Factory();
  }
}
