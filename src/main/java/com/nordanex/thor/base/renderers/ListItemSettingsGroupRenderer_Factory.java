/*
 * Dagger factory for ListItemSettingsGroupRenderer: it resolves the localisation service at each
 * get() but passes the presenter provider on untouched.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListItemSettingsGroupRenderer_Factory implements Factory<ListItemSettingsGroupRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<SettingsNotificationsPresenter> presenterProvider;

  public ListItemSettingsGroupRenderer_Factory(Provider<LocalisationService> localisationServiceProvider, Provider<SettingsNotificationsPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListItemSettingsGroupRenderer get() {
    // presenterProvider is not dereferenced here, so building a renderer does not build a
    // SettingsNotificationsPresenter; that waits until a switch is toggled.
    return new ListItemSettingsGroupRenderer(localisationServiceProvider.get(), presenterProvider);
  }

  /**
   * Static counterpart of the constructor, with the same two providers.
   */
  public static ListItemSettingsGroupRenderer_Factory create(Provider<LocalisationService> localisationServiceProvider, Provider<SettingsNotificationsPresenter> presenterProvider) {
    return new ListItemSettingsGroupRenderer_Factory(localisationServiceProvider, presenterProvider);
  }
}
