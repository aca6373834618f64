/*
 * Dagger factory for FormProcessor. It holds providers for the field mapper, auth repository,
 * localisation service and disposable manager, and calls them only in get(). Each get() builds a
 * new processor, so any per-screen reuse happens outside this class.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormProcessor_Factory implements Factory<FormProcessor> {
  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers, so constructing the factory creates none of the four dependencies.
   */
  public FormProcessor_Factory(Provider<FieldMapper> fieldMapperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.fieldMapperProvider = fieldMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public FormProcessor get() {
    // Providers are called in constructor order. A provider that fails makes get() fail.
    return new FormProcessor(fieldMapperProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static FormProcessor_Factory create(Provider<FieldMapper> fieldMapperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new FormProcessor_Factory(fieldMapperProvider, authRepositoryProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
