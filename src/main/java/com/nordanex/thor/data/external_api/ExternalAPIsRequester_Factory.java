/*
 * Builds an ExternalAPIsRequester for Dagger. Each get() resolves the service provider and wraps
 * the service in a new requester, and create() only calls the constructor.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAPIsRequester_Factory implements Factory<ExternalAPIsRequester> {
  private final Provider<ExternalAPIsService> serviceProvider;

  public ExternalAPIsRequester_Factory(Provider<ExternalAPIsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ExternalAPIsRequester get() {
    return new ExternalAPIsRequester(serviceProvider.get());
  }

  public static ExternalAPIsRequester_Factory create(Provider<ExternalAPIsService> serviceProvider) {
    return new ExternalAPIsRequester_Factory(serviceProvider);
  }
}
