/*
 * Supplies a RecyclerDataSource by passing the renderer map from its provider to
 * SearchScreenModule.provideRecyclerDataSource and rejecting a null result through
 * Preconditions.checkNotNull. Each get() makes a new data source; keeping one per screen depends
 * on the component caching it under @ScreenScope.
 */
package com.nordanex.thor.screens.search;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SearchScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * The ? extends RecyclerItem form matches the Kotlin parameter type ItemRenderer<out
   * RecyclerItem>.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public SearchScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvideRecyclerDataSource(renderersProvider.get());
  }

  public static SearchScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new SearchScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(SearchScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
