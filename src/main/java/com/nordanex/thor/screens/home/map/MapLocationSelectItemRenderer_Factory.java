/*
 * Builds a MapLocationSelectItemRenderer around the presenter provider itself rather than a
 * resolved presenter. get() therefore never creates a MapPresenter; the renderer asks the provider
 * only when a row is clicked.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapLocationSelectItemRenderer_Factory implements Factory<MapLocationSelectItemRenderer> {
  private final Provider<MapPresenter> presenterProvider;

  public MapLocationSelectItemRenderer_Factory(
      Provider<MapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapLocationSelectItemRenderer get() {
    return new MapLocationSelectItemRenderer(presenterProvider);
  }

  public static MapLocationSelectItemRenderer_Factory create(
      Provider<MapPresenter> presenterProvider) {
    return new MapLocationSelectItemRenderer_Factory(presenterProvider);
  }
}
