/*
 * Wraps CouponListScreenModule.provideDataSource as a Dagger Factory. get() reads the current
 * renderer map from its provider and passes it to the static proxy, which builds a
 * RecyclerPagedDataSource and throws if the module returns null.
 */
package com.nordanex.thor.screens.coupon.list;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

public final class CouponListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public CouponListScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static CouponListScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new CouponListScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerPagedDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(CouponListScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
