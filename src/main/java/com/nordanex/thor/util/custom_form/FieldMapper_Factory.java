/*
 * Dagger factory for FieldMapper, the object FormProcessor asks for one form field per column. It
 * holds five providers, so localisation, the public repository, the screen navigator, the
 * placeholder replacer and Moshi are only requested when get() runs. Each get() builds a new
 * mapper from the providers' current results and keeps nothing between calls.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMapper_Factory implements Factory<FieldMapper> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling any, so creating the factory builds none of the five
   * dependencies.
   */
  public FieldMapper_Factory(Provider<LocalisationService> localisationServiceProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider, Provider<Moshi> moshiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FieldMapper get() {
    // Arguments follow the constructor's order. A provider that throws makes get() throw, and no
    // mapper is built.
    return new FieldMapper(localisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), screenNavigatorProvider.get(), apiPlaceholderReplacerProvider.get(), moshiProvider.get());
  }

  /**
   * Static shortcut with the same argument order as the constructor.
   */
  public static FieldMapper_Factory create(Provider<LocalisationService> localisationServiceProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider, Provider<Moshi> moshiProvider) {
    return new FieldMapper_Factory(localisationServiceProvider, duskyPublicRepositoryProvider, screenNavigatorProvider, apiPlaceholderReplacerProvider, moshiProvider);
  }
}
