package com.nordanex.thor.database.filters;

import android.content.Context;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersService_Factory implements Factory<FiltersService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FiltersService_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersService get() {
    return new FiltersService(appDatabaseProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), contextProvider.get());
  }

  public static FiltersService_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<Context> contextProvider) {
    return new FiltersService_Factory(appDatabaseProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, contextProvider);
  }
}
