/*
 * Builds InstanceDataRequester objects for Dagger. Each get() resolves the InstanceDataService and
 * Moshi providers and hands both to a new requester, and create() merely wraps the constructor.
 * Nothing is cached, so two get() calls give two requesters.
 */
package com.nordanex.thor.data.instance_data;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstanceDataRequester_Factory implements Factory<InstanceDataRequester> {
  private final Provider<InstanceDataService> instanceDataServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public InstanceDataRequester_Factory(Provider<InstanceDataService> instanceDataServiceProvider, Provider<Moshi> moshiProvider) {
    this.instanceDataServiceProvider = instanceDataServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public InstanceDataRequester get() {
    return new InstanceDataRequester(instanceDataServiceProvider.get(), moshiProvider.get());
  }

  public static InstanceDataRequester_Factory create(Provider<InstanceDataService> instanceDataServiceProvider, Provider<Moshi> moshiProvider) {
    return new InstanceDataRequester_Factory(instanceDataServiceProvider, moshiProvider);
  }
}
