/*
 * Adapts RFIDScreenModule.provideDataSource to Dagger's Factory: get() resolves the renderer map
 * and calls the module's static method. This class does no caching, so the @ScreenScope reuse is
 * applied by whatever the component wraps it in.
 */
package com.nordanex.thor.screens.rfid;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/** The RFID list's data source over the screen's renderer map; a new one per get(). */
public final class RFIDScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public RFIDScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The module method returns a non-null Kotlin type, so this check guards the @Provides
    // contract and throws a NullPointerException with the given message if null ever came back.
    return Preconditions.checkNotNull(RFIDScreenModule.provideDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RFIDScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new RFIDScreenModule_ProvideDataSourceFactory(renderersProvider);
  }
}
