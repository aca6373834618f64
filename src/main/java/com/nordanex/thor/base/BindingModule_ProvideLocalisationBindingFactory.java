/*
 * Dagger factory behind the TranslationBindingAdapter binding: it keeps the module instance and a
 * localisation-service provider, and on get() fetches the service and hands it to the module
 * method.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls BindingModule.provideLocalisationBinding on every get(); the binding component keeps one. */
public final class BindingModule_ProvideLocalisationBindingFactory implements Factory<TranslationBindingAdapter> {
  /**
   * Kept because provideLocalisationBinding is an instance method, not a static one.
   */
  private final BindingModule module;

  private final Provider<LocalisationService> localisationServiceProvider;

  public BindingModule_ProvideLocalisationBindingFactory(BindingModule module, Provider<LocalisationService> localisationServiceProvider) {
    this.module = module;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TranslationBindingAdapter get() {
    return proxyProvideLocalisationBinding(module, localisationServiceProvider.get());
  }

  public static BindingModule_ProvideLocalisationBindingFactory create(BindingModule module, Provider<LocalisationService> localisationServiceProvider) {
    return new BindingModule_ProvideLocalisationBindingFactory(module, localisationServiceProvider);
  }

  public static TranslationBindingAdapter proxyProvideLocalisationBinding(BindingModule instance, LocalisationService localisationService) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to data binding.
    return Preconditions.checkNotNull(instance.provideLocalisationBinding(localisationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
