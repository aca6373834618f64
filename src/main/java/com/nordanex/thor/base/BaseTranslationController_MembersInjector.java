/*
 * Dagger member injection for BaseTranslationController: a localisation-service provider is stored
 * at creation and read on each injectMembers call, which writes the result straight into the
 * public lateinit field.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the localisation service every screen controller inherits. */
public final class BaseTranslationController_MembersInjector implements MembersInjector<BaseTranslationController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public BaseTranslationController_MembersInjector(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  public static MembersInjector<BaseTranslationController> create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new BaseTranslationController_MembersInjector(localisationServiceProvider);
  }

  @Override
  public void injectMembers(BaseTranslationController instance) {
    injectLocalisationService(instance, localisationServiceProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; once it is set,
   * bindTranslate can be used.
   */
  public static void injectLocalisationService(BaseTranslationController instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }
}
