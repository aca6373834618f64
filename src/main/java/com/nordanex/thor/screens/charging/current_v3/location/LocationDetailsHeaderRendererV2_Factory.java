/*
 * Builds LocationDetailsHeaderRendererV2 from three providers. The presenter provider is passed on
 * unresolved, so building the renderer does not create the presenter.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import android.content.Context;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationDetailsHeaderRendererV2_Factory implements Factory<LocationDetailsHeaderRendererV2> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationDetailsPresenter> listenerProvider;

  private final Provider<Context> contextProvider;

  public LocationDetailsHeaderRendererV2_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationDetailsPresenter> listenerProvider,
      Provider<Context> contextProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDetailsHeaderRendererV2 get() {
    // The localisation service and context are resolved now, once per renderer; only the presenter
    // is left as a provider.
    return new LocationDetailsHeaderRendererV2(
        localisationServiceProvider.get(), listenerProvider, contextProvider.get());
  }

  public static LocationDetailsHeaderRendererV2_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationDetailsPresenter> listenerProvider,
      Provider<Context> contextProvider) {
    // Static creation point; it wraps the providers without resolving any of them.
    return new LocationDetailsHeaderRendererV2_Factory(localisationServiceProvider, listenerProvider, contextProvider);
  }
}
