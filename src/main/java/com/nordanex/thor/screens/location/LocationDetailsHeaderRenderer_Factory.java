/*
 * Builds a LocationDetailsHeaderRenderer for injection from five providers. In get(), the
 * localisation service is resolved at once, while the other four go to the renderer still wrapped
 * as providers. The objects behind those four are therefore created only if the renderer calls
 * get() on them. Creating the factory resolves nothing, and every get() makes a new renderer.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationDetailsHeaderRenderer_Factory implements Factory<LocationDetailsHeaderRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * An untyped provider, since the renderer's matching parameter is Provider<*>; a binding of any
   * type fits here.
   */
  private final Provider<?> headerListenerProvider;

  /**
   * The wildcard lets a provider of any PoiClickListener implementation be passed;
   * LocationPresenter is one such implementation.
   */
  private final Provider<? extends PoiClickListener> poiListenerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> imagesDataSourceProvider;

  public LocationDetailsHeaderRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<?> headerListenerProvider,
      Provider<? extends PoiClickListener> poiListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.headerListenerProvider = headerListenerProvider;
    this.poiListenerProvider = poiListenerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
  }

  @Override
  public LocationDetailsHeaderRenderer get() {
    // Only the first argument is unwrapped; the remaining four stay lazy until the renderer itself
    // asks for them.
    return new LocationDetailsHeaderRenderer(localisationServiceProvider.get(), headerListenerProvider, poiListenerProvider, screenNavigatorProvider, imagesDataSourceProvider);
  }

  public static LocationDetailsHeaderRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<?> headerListenerProvider,
      Provider<? extends PoiClickListener> poiListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    return new LocationDetailsHeaderRenderer_Factory(localisationServiceProvider, headerListenerProvider, poiListenerProvider, screenNavigatorProvider, imagesDataSourceProvider);
  }
}
