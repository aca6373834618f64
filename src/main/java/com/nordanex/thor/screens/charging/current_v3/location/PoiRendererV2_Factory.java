/*
 * Builds PoiRendererV2 from three providers. The mapper and localisation service are resolved on
 * each get. The presenter provider is passed through unresolved, so the presenter is only looked
 * up inside a click.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoiRendererV2_Factory implements Factory<PoiRendererV2> {
  private final Provider<PoiTypeMapper> poiTypeMapperProvider;

  private final Provider<LocationDetailsPresenter> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PoiRendererV2_Factory(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationDetailsPresenter> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.poiTypeMapperProvider = poiTypeMapperProvider;
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PoiRendererV2 get() {
    // Passing listenerProvider itself, not its value, matches the renderer's Provider parameter.
    return new PoiRendererV2(
        poiTypeMapperProvider.get(), listenerProvider, localisationServiceProvider.get());
  }

  public static PoiRendererV2_Factory create(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationDetailsPresenter> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    // Static creation point; it stores the providers without resolving any of them.
    return new PoiRendererV2_Factory(poiTypeMapperProvider, listenerProvider, localisationServiceProvider);
  }
}
