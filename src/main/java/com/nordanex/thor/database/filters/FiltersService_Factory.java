/*
 * Builds a FiltersService from providers of the database, the two repositories and a Context.
 */
package com.nordanex.thor.database.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersService_Factory implements Factory<FiltersService> {
  /**
   * The providers are read in get in constructor order: the database, the two repositories, then
   * the Context, matching FiltersService's parameters.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FiltersService_Factory(Provider<AppDatabase> databaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersService get() {
    // Each call constructs a new FiltersService, and each instance starts its own background load
    // of the stored filters from its init block.
    return new FiltersService(databaseProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), contextProvider.get());
  }

  public static FiltersService_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Context> contextProvider) {
    // Only stores the four providers; none of them is asked for a value until get is called.
    return new FiltersService_Factory(databaseProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, contextProvider);
  }
}
