/*
 * Lets the graph obtain the notifications data source. get reads the renderer map from its
 * provider at call time and hands it to the static proxy, which calls the module function. Each
 * get therefore builds a new RecyclerDataSource.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class SettingsNotificationsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public SettingsNotificationsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static SettingsNotificationsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new SettingsNotificationsModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // The module's function is declared non-null, so a null result fails here with the given
    // message and never reaches the list.
    return Preconditions.checkNotNull(SettingsNotificationsModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
