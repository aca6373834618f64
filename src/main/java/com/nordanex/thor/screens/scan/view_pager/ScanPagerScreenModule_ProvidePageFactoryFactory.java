/*
 * Builds the PageFactory for the scan pager. On each get() it takes a ScanType, a ScannerPagerData
 * and a ScanResultListener from their providers and passes them to
 * ScanPagerScreenModule.providePageFactory. The result goes through Preconditions.checkNotNull,
 * which throws instead of letting null through.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<ScanType> scanTypeProvider;

  private final Provider<ScannerPagerData> dataProvider;

  private final Provider<ScanResultListener> listenerProvider;

  public ScanPagerScreenModule_ProvidePageFactoryFactory(Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> dataProvider, Provider<ScanResultListener> listenerProvider) {
    this.scanTypeProvider = scanTypeProvider;
    this.dataProvider = dataProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PageFactory get() {
    return proxyProvidePageFactory(scanTypeProvider.get(), dataProvider.get(), listenerProvider.get());
  }

  public static ScanPagerScreenModule_ProvidePageFactoryFactory create(Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> dataProvider, Provider<ScanResultListener> listenerProvider) {
    return new ScanPagerScreenModule_ProvidePageFactoryFactory(scanTypeProvider, dataProvider, listenerProvider);
  }

  public static PageFactory proxyProvidePageFactory(ScanType scanType, ScannerPagerData data,
      ScanResultListener listener) {
    // get() and outside callers both run this one static proxy with ready values, so they share
    // the same null check.
    return Preconditions.checkNotNull(ScanPagerScreenModule.providePageFactory(scanType, data, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
