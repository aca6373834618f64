/*
 * Builds an RFIDRenderer from two providers. It resolves the localisation service when get() runs
 * but passes the presenter provider through unresolved.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for RFIDRenderer: a new instance per get(). */
public final class RFIDRenderer_Factory implements Factory<RFIDRenderer> {
  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public RFIDRenderer_Factory(
      Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public RFIDRenderer get() {
    // No presenter is built along with the renderer. RFIDPresenter needs the data source, which
    // needs the renderer map, so a direct presenter dependency from a renderer in that map would
    // form a cycle.
    return new RFIDRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static RFIDRenderer_Factory create(
      Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new RFIDRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
