/*
 * Builds ExternalAPIsRepository instances for Dagger from a scheduler provider and a requester
 * provider; create() only wraps the constructor.
 */
package com.nordanex.thor.data.external_api;

import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAPIsRepository_Factory implements Factory<ExternalAPIsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ExternalAPIsRequester> requesterProvider;

  public ExternalAPIsRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<ExternalAPIsRequester> requesterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public ExternalAPIsRepository get() {
    // The scheduler is resolved now, but the requester provider is passed on unresolved to match
    // the repository's Provider parameter, so building the repository creates no requester.
    return new ExternalAPIsRepository(schedulerProvider.get(), requesterProvider);
  }

  public static ExternalAPIsRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<ExternalAPIsRequester> requesterProvider) {
    return new ExternalAPIsRepository_Factory(schedulerProvider, requesterProvider);
  }
}
