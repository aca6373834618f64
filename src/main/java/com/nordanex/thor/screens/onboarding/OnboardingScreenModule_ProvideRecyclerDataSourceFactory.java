/*
 * Factory for the screen's RecyclerDataSource: get() asks for the renderer map and passes it to
 * OnboardingScreenModule.provideRecyclerDataSource. This factory does not cache the result;
 * caching comes only from the ScreenScope applied where the binding is used.
 */
package com.nordanex.thor.screens.onboarding;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class OnboardingScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public OnboardingScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The renderer map is fetched at every call, so each call builds a new data source.
    return proxyProvideRecyclerDataSource(renderersProvider.get());
  }

  /**
   * Returns a new factory over the given map provider.
   */
  public static OnboardingScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new OnboardingScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // The module method returns a non-null Kotlin type. This check turns an unexpected null into a
    // NullPointerException carrying the given message, instead of a null data source.
    return Preconditions.checkNotNull(OnboardingScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
