/*
 * Builds a ComposeFormProcessor from a LocalisationService, DuskyPublicRepository, AuthRepository
 * and InstanceDataRepository. The providers are kept from construction and resolved together only
 * when get() is called, in the order the processor's constructor takes them.
 */
package com.nordanex.thor.util.custom_form.compose;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeFormProcessor_Factory implements Factory<ComposeFormProcessor> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Stores the four providers without resolving them.
   */
  public ComposeFormProcessor_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Each call fetches all four dependencies and returns a new processor. If one provider throws,
   * no processor is built and the exception reaches the caller.
   */
  @Override
  public ComposeFormProcessor get() {
    return new ComposeFormProcessor(localisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), authRepositoryProvider.get(), instanceDataRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same parameter order.
   */
  public static ComposeFormProcessor_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new ComposeFormProcessor_Factory(localisationServiceProvider, duskyPublicRepositoryProvider, authRepositoryProvider, instanceDataRepositoryProvider);
  }
}
